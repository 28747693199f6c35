// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under its R8 name (q.g): b is
// animateFloatAsState, whose value is its target at once.
package q;

public final class g {
    private g() {
    }

    public static L.Z0_2 b(float targetValue, Object animationSpec, String label, Object composer) {
        return new renderer.Fixed(targetValue);
    }
}
