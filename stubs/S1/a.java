// Stand-in for Coil's Dimension.Pixels under its R8 name (S1.a): i is the pixel count.
package S1;

public final class a {
    public final int i;

    public a(int px) {
        i = px;
    }
}
