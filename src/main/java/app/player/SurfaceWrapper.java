/*
 * Replays a SurfaceContent.render call with the stored alpha, enabled flag and default flags,
 * using the composer passed to invoke, and returns Unit.
 */
package app.player;

import B2.Function2;
import n2.Unit;

public final class SurfaceWrapper implements Function2 {
    public final float containerAlpha;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public SurfaceWrapper(float containerAlpha, boolean enabled, int changed, int defaultFlags) {
        this.containerAlpha = containerAlpha;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // The captured changed value is ORed with 1 and passed through L.d_2.g0. The changedArg
        // given to invoke is ignored.
        int updatedFlags = L.d_2.g0(changed | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        SurfaceContent.render(containerAlpha, enabled, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
