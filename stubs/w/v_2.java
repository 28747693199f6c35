// Stand-in for androidx.compose.foundation.layout.ColumnScope under its R8 name (w.v_2).
package w;

public interface v_2 {
}
