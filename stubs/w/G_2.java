// Stand-in for androidx.compose.foundation.layout.RowKt under its R8 name (w.G_2): a is the row
// measure policy.
package w;

public final class G_2 {
    private G_2() {
    }

    public static renderer.Layouts a(Object arrangement, Object alignment, Object composer, int changed) {
        return renderer.Layouts.ROW;
    }
}
