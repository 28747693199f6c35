// Stand-in for R8 string-concatenation outlines (app.player.TextConcat): join is a + b after the
// builder's text, withNumber prefix + n.
package app.player;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String withNumber(String prefix, int n) {
        return prefix + n;
    }
}
