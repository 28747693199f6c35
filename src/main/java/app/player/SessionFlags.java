package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Flags of the running session, and composables of the settings, schedule and multi-view
 * screens.
 */
public abstract class SessionFlags {
    /** Set once the parental PIN was entered right; locked groups open without asking again. */
    public static boolean pinVerified;
    public static boolean enabled;
    public static boolean sessionReady;

    /**
     * Ties a player to the screen's activity: it pauses while the activity is stopped and plays
     * again when it starts.
     */
    public static final void attach(ExoPlayer player, runtime.Composer composer, int changed) {
        L.p_2 c = L.p_2.of(composer);
        c.W(-1045719541);
        int dirty = (changed & 6) == 0 ? (c.h(player) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && c.C()) {
            c.P();
        } else {
            Context context = (Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            c.U(1364421183);
            boolean playerChanged = (dirty & 14) == 4 | c.h(context);
            Object cachedEffect = c.L();
            if (playerChanged || cachedEffect == L.l_2.a) {
                cachedEffect = new PlayerLifecycle(player, context);
                c.e0(cachedEffect);
            }
            c.p(false);
            L.d_2.c(player, (B2.c_2) cachedEffect, c);
        }
        L.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new PlayerLifecycle(player, changed);
        }
    }
}
