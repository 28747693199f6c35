// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (layout.SpacedBy).
package layout;

public class SpacedBy extends Spacing {
    public SpacedBy(float space) {
        super(space);
    }
}
