// Stand-in for androidx.compose.ui.layout.MeasurePolicy (w.H_2); renderer.Layouts implements it.
package w;

public interface H_2 {
}
