// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (layout.VerticalSpacing).
package layout;

public interface VerticalSpacing {
}
