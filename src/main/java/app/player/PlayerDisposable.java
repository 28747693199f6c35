/*
 * Cleanup callback for an ExoPlayer. When a() runs, it reports the disposal to Analytics, detaches
 * the analytics and player listeners, and then releases the player unless the keepPlaying state
 * holds true.
 */
package app.player;

import app.sports.Analytics;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposable implements L.H_2 {
    public final ExoPlayer player;
    public final PlayerAnalytics analyticsListener;
    public final PlayerStateListener playerListener;
    public final L.b0_2 keepPlaying;

    public PlayerDisposable(ExoPlayer player, PlayerAnalytics analyticsListener, PlayerStateListener playerListener,
            L.b0_2 keepPlaying) {
        this.player = player;
        this.analyticsListener = analyticsListener;
        this.playerListener = playerListener;
        this.keepPlaying = keepPlaying;
    }

    @Override
    public final void a() {
        Analytics.INSTANCE.onPlayerDisposed();
        PlayerAnalytics analyticsListener = this.analyticsListener;
        ExoPlayer player = this.player;
        // The listeners are removed before any release, so neither receives further callbacks from
        // this player.
        player.removeAnalyticsListener(analyticsListener);
        player.removeListener(playerListener);
        // When keepPlaying is true, the player is left unreleased, though its listeners are
        // already detached.
        if (!(Boolean) keepPlaying.getValue()) {
            player.release();
        }
    }
}
