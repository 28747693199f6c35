// Stand-in for an R8-merged holder (d2.c_2): the DataStore key factories B (stringPreferencesKey)
// and C (stringSetPreferencesKey), and b (Key(nativeKeyCode), see o0.a).
package d2;

public final class c_2 {
    private c_2() {
    }

    public static q1.d_2 B(String name) {
        return new q1.d_2(name);
    }

    public static q1.d_2 C(String name) {
        return new q1.d_2(name);
    }

    public static long b(int nativeKeyCode) {
        return o0.a.key(nativeKeyCode);
    }
}
