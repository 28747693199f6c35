package app.core;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;

/** The renderers the player's ExoPlayer is built with. */
public final class PlayerRenderers {
    private PlayerRenderers() {
    }

    public static final RenderersFactory create(Context context) {
        return new DefaultRenderersFactory(context);
    }
}
