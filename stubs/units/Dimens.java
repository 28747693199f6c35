// Stand-in for TextUnitKt.getSp and ClipKt.clip (units.Dimens).
package units;

public final class Dimens {
    private Dimens() {
    }

    public static long sp(int value) {
        return E2.a.I(value);
    }

    public static renderer.AnyModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return E2.a.q(modifier, shape);
    }
}
