// Stand-in for kotlin.Unit under its R8 name (n2.n_2, field a). The one Unit value of the Java
// side: every other Unit name (n2.Unit, base.UnitValue, base/core/app.util.DefaultSentinel) is an
// interface this class implements, and their INSTANCE is this object.
package n2;

public final class n_2 implements Unit, base.UnitValue, base.DefaultSentinel, core.DefaultSentinel,
        app.util.DefaultSentinel {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
