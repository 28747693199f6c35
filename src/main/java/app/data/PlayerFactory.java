package app.data;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;

/** The renderers a multi view tile's player is built with. */
public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static final RenderersFactory renderers(Context context) {
        return new DefaultRenderersFactory(context);
    }
}
