package app.player;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * A player screen's listener (ContentLambda kind 4): when the stream fails after it has played,
 * it prepares it again and, once ready, seeks back to where it failed. position holds that place
 * (C.TIME_UNSET when none), firstEvent is true until the stream first becomes ready, and
 * handledEvent is true while a failure is being recovered.
 */
public final class PlaybackStateListener implements Player.Listener {
    public final C2.u position;
    public final ExoPlayer player;
    public final C2.r_2 firstEvent;
    public final C2.r_2 handledEvent;

    public PlaybackStateListener(C2.u position, ExoPlayer player, C2.r_2 firstEvent, C2.r_2 handledEvent) {
        this.position = position;
        this.player = player;
        this.firstEvent = firstEvent;
        this.handledEvent = handledEvent;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        if (firstEvent.d || handledEvent.d) {
            return;
        }
        position.d = player.getCurrentPosition();
        handledEvent.d = true;
        player.prepare();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state != Player.STATE_READY) {
            return;
        }
        if (firstEvent.d) {
            firstEvent.d = false;
        } else if (handledEvent.d) {
            handledEvent.d = false;
            if (position.d != C.TIME_UNSET) {
                player.seekTo(position.d);
            }
            position.d = C.TIME_UNSET;
        }
    }
}
