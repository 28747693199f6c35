// Stand-in for kotlin.text.StringsKt__StringsJVMKt under its R8 name (K2.r_2).
package K2;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean e0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean j0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
