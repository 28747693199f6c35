// Stand-in for androidx.compose.runtime.MutableLongState (runtime.LongState): the common type of this
// project's long-state names (L.g0_2, state.LongState), which all extend it, with every spelling
// of its getter and setter. L.g0_2.Box is the one implementation.
package runtime;

public interface LongState extends androidx.compose.runtime.MutableLongState {
    default long g() {
        return getLongValue();
    }

    default void h(long value) {
        setLongValue(value);
    }

    default long get() {
        return getLongValue();
    }

    default long getLong() {
        return getLongValue();
    }

    default void set(long value) {
        setLongValue(value);
    }

    default void setLong(long value) {
        setLongValue(value);
    }
}
