// Stand-in for BorderKt.border (foundation.Borders): the renderer draws no border.
package foundation;

public final class Borders {
    private Borders() {
    }

    public static renderer.AnyModifier border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return renderer.Layouts.of(modifier);
    }
}
