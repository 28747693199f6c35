// R8 outlines the app's classes share (app.player.Messages): string building and the slow path
// of setting a layout node's composite key hash (updateRememberedValue, then apply).
package app.player;

public final class Messages {
    private Messages() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String concatIntString(int a, String b) {
        return a + b;
    }

    public static String concatStringInt(String a, int b) {
        return a + b;
    }

    public static String join(int a, String b) {
        return a + b;
    }

    public static String textOf(String a, int b) {
        return a + b;
    }

    public static StringBuilder builder(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String appendField(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return appendField(builder, value, end);
    }

    public static void setCompositeKeyHash(int hash, Object composer, int value, kotlin.jvm.functions.Function2 setter) {
        androidx.compose.runtime.Composer real = L.p_2.unwrap(composer);
        real.updateRememberedValue(hash);
        real.apply(value, setter);
    }

    public static void updateCompositeKey(int hash, Object composer, int value, kotlin.jvm.functions.Function2 setter) {
        setCompositeKeyHash(hash, composer, value, setter);
    }
}
