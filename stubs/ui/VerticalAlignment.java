// Stand-in for androidx.compose.ui.Alignment.Vertical (ui.VerticalAlignment).
package ui;

public interface VerticalAlignment {
}
