/*
 * Captures the arguments of PlayerOverlays.SeekOverlay, with its times in milliseconds as long
 * values, so a restart can call it again. e supplies the composer it receives and the saved flag
 * word with its lowest bit set.
 */
package app.player;

/** Restart block of PlayerOverlays.SeekOverlay. */
public final class SeekOverlayRestart implements B2.e_2 {
    public final String channelName;
    public final long positionMs;
    public final long bufferedMs;
    public final long durationMs;
    public final boolean isPaused;
    public final long liveOffsetMs;
    public final int changed;

    public SeekOverlayRestart(String channelName, long positionMs, long bufferedMs, long durationMs, boolean isPaused,
            long liveOffsetMs, int changed) {
        this.channelName = channelName;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
        this.durationMs = durationMs;
        this.isPaused = isPaused;
        this.liveOffsetMs = liveOffsetMs;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The argument order must match SeekOverlay's: several long times sit side by side, so a
        // swap would still compile.
        PlayerOverlays.SeekOverlay(channelName, positionMs, bufferedMs, durationMs, isPaused, liveOffsetMs, (L.p_2) obj,
                L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
