// Stand-in for androidx.compose.animation.core AnimatableKt and AnimationSpecKt under their R8 name
// (q.d_2): a(value) is Animatable(value), n spring, o tween; the specs carry nothing, as animations
// jump to their end.
package q;

public final class d_2 {
    private d_2() {
    }

    public static Object a(float initial) {
        return new c_2(initial);
    }

    public static Object n(float dampingRatio, Object visibilityThreshold, int mask) {
        return "spring";
    }

    public static Object o(int durationMillis, int mask, Object easing) {
        return "tween";
    }
}
