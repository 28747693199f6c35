// Stand-in for androidx.compose.foundation.layout.ColumnKt under its R8 name (w.s_2): a is the
// column measure policy.
package w;

public final class s_2 {
    private s_2() {
    }

    public static renderer.Layouts a(Object arrangement, Object alignment, Object composer, int changed) {
        return renderer.Layouts.COLUMN;
    }
}
