// Stand-in for BoxKt.maybeCachedBoxMeasurePolicy (layout.BoxMeasure).
package layout;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    /**
     * Alignment and propagateMinConstraints are ignored here, unlike in Compose.
     */
    public static renderer.Layouts policy(Object alignment, boolean propagateMinConstraints) {
        return renderer.Layouts.BOX;
    }
}
