package app.player;

import android.content.Context;
import android.view.SurfaceView;
import androidx.media3.exoplayer.ExoPlayer;

/** AndroidView factory of a multi view tile: a surface the tile's player draws on. */
public final class ViewCallback implements functions.ActionCallback {
    public final ExoPlayer player;
    public final int kind;

    public ViewCallback(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        C2.k_2.e("context", context);
        SurfaceView surface = new SurfaceView(context);
        this.player.setVideoSurfaceView(surface);
        return surface;
    }
}
