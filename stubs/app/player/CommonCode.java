// R8 outlines (app.player.CommonCode): string building and the composite-key-hash slow path.
package app.player;

public final class CommonCode {
    private CommonCode() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int value, kotlin.jvm.functions.Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }
}
