// Stand-in for androidx.compose.ui.layout.MeasurePolicy (layout.RowMeasure); renderer.Layouts implements it.
package layout;

public interface RowMeasure {
}
