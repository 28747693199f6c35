// Stand-in for androidx.compose.ui.layout.MeasurePolicy (layout.RowMeasurePolicy); renderer.Layouts implements it.
package layout;

public interface RowMeasurePolicy {
}
