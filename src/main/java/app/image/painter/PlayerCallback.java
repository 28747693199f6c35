package app.image.painter;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import app.sports.AccountInfo;
import functions.ActionCallback;
import runtime.ValueState;
import kotlin.jvm.internal.Intrinsics;

/**
 * DisposableEffect of a multi view tile: while the tile is shown, a playback error puts a message
 * over it (a refused line names the subscription's stream count) and playing again clears it;
 * when the tile goes, the listener is removed and the tile's player released.
 */
public final class PlayerCallback implements ActionCallback, L.H_2, Player.Listener {
    public final ExoPlayer player;
    public final AccountInfo account;
    public final ValueState error;
    public final int kind;

    public PlayerCallback(ExoPlayer player, AccountInfo account, ValueState error, int kind) {
        this.player = player;
        this.account = account;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.player.addListener(this);
        return this;
    }

    @Override
    public final void a() {
        this.player.removeListener(this);
        this.player.release();
    }

    @Override
    public final void onPlayerError(PlaybackException exception) {
        Intrinsics.checkNotNullParameter(exception, "error");
        if (this.account != null && exception.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
            this.error.setValue("No free line: this subscription carries " + this.account.streams + " streams.");
        } else {
            this.error.setValue("This channel is not playing right now.");
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            this.error.setValue(null);
        }
    }
}
