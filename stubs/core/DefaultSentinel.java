// Stand-in for kotlin.Unit (core.DefaultSentinel): INSTANCE is the one Unit value, n2.n_2.a.
package core;

public interface DefaultSentinel {
    DefaultSentinel INSTANCE = n2.n_2.a;
}
