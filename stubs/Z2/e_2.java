// Stand-in for OkHttp's TaskRunner under its R8 name (Z2.e_2): h is the shared instance.
package Z2;

public final class e_2 {
    public static final e_2 h = new e_2();

    private e_2() {
    }
}
