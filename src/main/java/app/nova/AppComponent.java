package app.nova;

/**
 * The app-wide image loader. The headless renderer draws no images (an image shows its fallback),
 * so it loads none and holds nothing.
 */
public final class AppComponent {
}
