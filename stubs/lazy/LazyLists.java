// Stand-in for LazyDslKt.LazyColumn (lazy.LazyLists).
package lazy;

public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
                                  Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
                                  boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Object composer, int changed,
                                  int mask) {
        // Passes 0 rather than the caller's changed flags, which Compose's LazyColumn receives.
        d0.d_2.d(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, L.p_2.unwrap(composer), 0, mask);
    }
}
