package app.nova;

/** An application that makes the app-wide image loader itself. */
public interface AppComponentFactory {
    AppComponent createComponent();
}
