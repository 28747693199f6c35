// Stand-in for kotlin.Unit (base.UnitValue): INSTANCE is the one Unit value, n2.n_2.a.
package base;

public interface UnitValue {
    UnitValue INSTANCE = n2.n_2.a;
}
