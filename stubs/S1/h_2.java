// Stand-in for Coil's Size under its R8 name (S1.h_2): width (a) and height (b) dimensions; c is ORIGINAL.
package S1;

public final class h_2 {
    public static final h_2 c = new h_2(null, null);

    public final Object a;
    public final Object b;

    public h_2(Object width, Object height) {
        a = width;
        b = height;
    }
}
