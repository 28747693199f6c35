// Stand-in for kotlin.text.StringsKt under its R8 name (K2.k_2). Where R8 put the receiver last
// (take, drop), the arguments stay in the call sites' order.
package K2;

import java.util.List;
import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** isBlank */
    public static boolean B0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removeSuffix */
    public static String J0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split by single-character delimiters */
    public static List N0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore(char) */
    public static String T0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n) */
    public static String V0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim() */
    public static CharSequence X0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trim(chars) */
    public static String Y0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** trimEnd(chars) */
    public static String Z0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** trimStart() */
    public static CharSequence a1(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean o0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other) */
    public static boolean q0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** drop(n) */
    public static String r0(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
