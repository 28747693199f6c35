// Stand-in for an R8 outline holder (t1.a): the lazy DSL's item and items (m, n, p), string
// building (q, s) and Modifier.weight (v, w), which the renderer does not keep.
package t1;

public final class a {
    private a() {
    }

    /** LazyListScope.item(key, content) */
    public static void m(x.h_2 scope, Object key, Object content, int mask) {
        scope.O(key, null, content);
    }

    /** LazyGridScope.item(key, span, content) */
    public static void n(y.j_2 scope, Object key, Object span, Object content, int mask) {
        scope.item(key, span, null, content);
    }

    /** LazyGridScope.items(count, key, content) */
    public static void p(y.j_2 scope, int count, kotlin.jvm.functions.Function1 key, Object content) {
        scope.items(count, key, null, index -> null, content);
    }

    public static String q(String a, int b, String c) {
        return a + b + c;
    }

    public static StringBuilder s(Object a, String b) {
        return new StringBuilder(String.valueOf(a)).append(b);
    }

    public static renderer.AnyModifier v(float weight) {
        return new Weight();
    }

    /** Modifier.weight's element (a ModifierNodeElement, w0.P_2); the renderer does not use it. */
    static final class Weight extends w0.P_2 {
    }

    public static renderer.AnyModifier w(androidx.compose.ui.Modifier modifier) {
        return renderer.Layouts.of(modifier);
    }
}
