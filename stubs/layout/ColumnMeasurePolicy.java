// Stand-in for androidx.compose.ui.layout.MeasurePolicy (layout.ColumnMeasurePolicy); renderer.Layouts implements it.
package layout;

public interface ColumnMeasurePolicy {
}
