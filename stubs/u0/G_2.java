// Stand-in for androidx.compose.ui.layout.MeasurePolicy (u0.G_2); renderer.Layouts implements it.
package u0;

public interface G_2 {
}
