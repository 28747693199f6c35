// R8 outlines (app.player.ComposeUtils): the composite-key-hash slow path and a string concat.
package app.player;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void updateKeyHash(int hash, Object composer, int value, kotlin.jvm.functions.Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static String formatCount(int a, String b) {
        return a + b;
    }
}
