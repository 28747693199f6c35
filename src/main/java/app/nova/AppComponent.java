package app.nova;

/**
 * The app-wide image loader. The headless renderer draws no images (an image shows its fallback),
 * so it loads none and holds nothing.
 */
public final class AppComponent {
    /** Runs a request (ComponentContinuation resumes it): no image is loaded, so it gives no result. */
    public static Object execute(AppComponent component, R1.i_2 request, int type, u2.c_2 continuation) {
        return null;
    }
}
