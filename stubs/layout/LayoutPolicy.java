// Stand-in for androidx.compose.ui.layout.MeasurePolicy (layout.LayoutPolicy); renderer.Layouts implements it.
package layout;

public interface LayoutPolicy {
}
