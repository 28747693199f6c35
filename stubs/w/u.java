// Stand-in for androidx.compose.ui.layout.MeasurePolicy (w.u); renderer.Layouts implements it.
package w;

public interface u {
}
