// Stand-in for an R8-merged holder of statics (E2.a). From Coil: E (a bitmap's size) and N (isHardware);
// from kotlinx.coroutines: b0 (startUndispatchedOrReturn). From the Kotlin library: d(matcher, from,
// input), the next match of a matcher's pattern in input (kotlin.text's findNext). From Compose:
// I/H (sp, a TextUnit packed as a float's bits) and q (clip, which the renderer does not keep).
package E2;

import java.util.regex.Matcher;

public final class a {
    private a() {
    }

    public static K2.e_2 d(Matcher matcher, int from, CharSequence input) {
        return new K2.h_2(new kotlin.text.Regex(matcher.pattern())).b(input, from);
    }

    public static long I(int value) {
        return H(value);
    }

    public static long H(double value) {
        return Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL | 0x100000000L;
    }

    /** Coil's allocation size of a bitmap. */
    public static int E(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** Coil's isHardware: a bitmap config kept in graphics memory. */
    public static boolean N(android.graphics.Bitmap.Config config) {
        return config == android.graphics.Bitmap.Config.HARDWARE;
    }

    /** startUndispatchedOrReturn of a flow operator's scope: the block runs at once in the caller's continuation. */
    public static Object b0(Q2.u scope, Object receiver, B2.e_2 block) {
        return block.e(receiver, scope.uCont);
    }

    public static renderer.AnyModifier q(androidx.compose.ui.Modifier modifier, Object shape) {
        return renderer.Layouts.of(modifier);
    }
}
