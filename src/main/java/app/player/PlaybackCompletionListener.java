/*
 * Passes MediaPlayer's completion event on to the stored onFinished callback by calling its a()
 * method each time playback completes.
 */
package app.player;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final B2.a onFinished;

    public PlaybackCompletionListener(B2.a onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.onFinished.a();
    }
}
