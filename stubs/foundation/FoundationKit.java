// Stand-in for ClickableKt.clickable and LazyDslKt.LazyColumn (foundation.FoundationKit).
package foundation;

public final class FoundationKit {
    private FoundationKit() {
    }

    public static renderer.AnyModifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String label,
                                                 kotlin.jvm.functions.Function0 onClick, int mask) {
        // d0.d_2.q drops label, unlike Compose, whose onClickLabel labels the action for
        // accessibility.
        return d0.d_2.q(modifier, enabled, label, onClick, mask);
    }

    public static void lazyList(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
                                Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
                                boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Object composer, int changed,
                                int mask) {
        lazy.LazyLists.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, mask);
    }
}
