package app.player;

/** A surface's content; the headless renderer keeps neither its container alpha nor its enabled look. */
public final class SurfaceContent {
    public static final void render(float containerAlpha, boolean enabled, L.p_2 composer, int changed, int defaultFlags) {
        composer.W(-1306482121);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SurfaceWrapper(containerAlpha, enabled, changed, defaultFlags);
        }
    }
}
