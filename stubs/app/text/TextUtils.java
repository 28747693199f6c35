// Stand-in for an R8 string-concatenation outline (app.text.TextUtils.surround): a + i + c.
package app.text;

public final class TextUtils {
    private TextUtils() {
    }

    public static String surround(String a, int i, String c) {
        return a + i + c;
    }
}
