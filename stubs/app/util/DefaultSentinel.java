// Stand-in for kotlin.Unit (app.util.DefaultSentinel): INSTANCE is the one Unit value, n2.n_2.a.
package app.util;

public interface DefaultSentinel {
    DefaultSentinel INSTANCE = n2.n_2.a;
}
