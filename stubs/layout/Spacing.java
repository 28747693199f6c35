// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (layout.Spacing).
package layout;

public class Spacing extends w.d_2 {
    public Spacing(float space) {
        super(space);
    }
}
