// Stand-in for an R8 string-concatenation outline (app.ui.bridge.TextFormat.surround): a + b + c.
package app.ui.bridge;

public final class TextFormat {
    private TextFormat() {
    }

    public static String surround(String a, String b, String c) {
        return a + b + c;
    }
}
