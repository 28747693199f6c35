// Stand-in for two R8-conflated types (w.I_2): Arrangement (Horizontal and Vertical), and
// RowScopeInstance (b), whose d(weight, fill) is Modifier.weight. The renderer keeps neither.
package w;

public class I_2 implements layout.VerticalArrangement, layout.VerticalSpacing {
    public static final I_2 b = new I_2();

    public final renderer.AnyModifier d(float weight, boolean fill) {
        return X.l_2.a;
    }
}
