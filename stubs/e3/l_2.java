// Stand-in for an R8-merged holder (e3.l_2): FontWeight getters I() and z().
package e3;

public final class l_2 {
    private l_2() {
    }

    public static K0.k_2 I() {
        return K0.k_2.i;
    }

    public static K0.k_2 z() {
        return K0.k_2.h;
    }
}
