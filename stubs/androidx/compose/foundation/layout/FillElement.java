// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize and friends); the
// headless renderer keeps no size, so it is an element with no data.
package androidx.compose.foundation.layout;

public final class FillElement extends renderer.Element {
    public final float fraction;

    public FillElement(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "FillElement(" + fraction + ")";
    }
}
