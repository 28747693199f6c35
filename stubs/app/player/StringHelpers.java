// R8 string outline (app.player.StringHelpers).
package app.player;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String a, int b) {
        return a + b;
    }
}
