// Stand-in for TextUnitKt.getSp (unit.Units).
package unit;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return E2.a.I(value);
    }

    public static long spOf(double value) {
        return E2.a.H(value);
    }
}
