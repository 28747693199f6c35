// Stand-in for androidx.compose.ui.layout.MeasurePolicy (measure.LayoutMeasure); renderer.Layouts implements it.
package measure;

public interface LayoutMeasure {
}
