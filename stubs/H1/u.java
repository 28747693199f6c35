// Stand-in for coil.compose's AsyncImage (c) and SubcomposeAsyncImage (e) under their R8 name
// (H1.u). The headless renderer loads no image: an image node, and for SubcomposeAsyncImage its
// error content, as when the image cannot be loaded.
package H1;

import androidx.compose.ui.Modifier;

public final class u {
    private u() {
    }

    public static void c(Object model, String contentDescription, Modifier modifier, Object contentScale, Object composer,
                         int changed, int mask) {
        renderer.UiKt.Leaf("image", null, renderer.Layouts.of(modifier), L.p_2.unwrap(composer), 0);
    }

    public static void e(Object model, String contentDescription, Modifier modifier, Object loading, Object error,
                         Object success, Object onState, Object contentScale, Object composer, int changed, int changed1,
                         int mask) {
        renderer.UiKt.ImageSlot(renderer.Layouts.of(modifier), error != null ? error : loading, L.p_2.unwrap(composer), 0);
    }
}
