// Stand-in for kotlin.text.StringsKt (app.util.StringUtils).
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Count comes first, unlike StringsKt.take(text, n).
     */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String trim(String text) {
        return StringsKt.trim(text).toString();
    }
}
