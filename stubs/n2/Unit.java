// Stand-in for kotlin.Unit (n2.Unit): INSTANCE is the one Unit value, n2.n_2.a.
package n2;

public interface Unit {
    Unit INSTANCE = n2.n_2.a;
}
