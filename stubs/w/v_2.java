// Stand-in for androidx.compose.foundation.layout.ColumnScope under its R8 name (w.v_2); a is
// ColumnScopeInstance, the receiver a Column hands its content.
package w;

public interface v_2 {
    v_2 a = new v_2() {
    };
}
