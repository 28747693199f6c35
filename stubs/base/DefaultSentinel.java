// Stand-in for kotlin.Unit (base.DefaultSentinel): INSTANCE is the one Unit value, n2.n_2.a.
package base;

public interface DefaultSentinel {
    DefaultSentinel INSTANCE = n2.n_2.a;
}
