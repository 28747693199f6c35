// Stand-in for androidx.compose.ui.Alignment (BiasAlignment) under its R8 name (X.g); the renderer keeps no alignment.
package X;

public final class g {
    public final String name;

    public g(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
