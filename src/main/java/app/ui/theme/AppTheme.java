package app.ui.theme;

/**
 * The app theme around a screen's content. The headless renderer draws no colours, so the theme
 * adds no node: its content is composed as it is.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static final void apply(T.a content, Object composer, int changed) {
        content.e(L.p_2.unwrap(composer), 0);
    }
}
