// Stand-in for androidx.compose.ui.layout.MeasurePolicy (layout.ColumnMeasure); renderer.Layouts implements it.
package layout;

public interface ColumnMeasure {
}
