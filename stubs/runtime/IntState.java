// Stand-in for androidx.compose.runtime.MutableIntState (runtime.IntState): the common type of this
// project's int-state names (L.f0_2, state.IntState), which all extend it, with every spelling
// of its getter and setter. L.f0_2.Box is the one implementation.
package runtime;

public interface IntState extends androidx.compose.runtime.MutableIntState {
    default int g() {
        return getIntValue();
    }

    default void h(int value) {
        setIntValue(value);
    }

    default int get() {
        return getIntValue();
    }

    default int getInt() {
        return getIntValue();
    }

    default void set(int value) {
        setIntValue(value);
    }

    default void setInt(int value) {
        setIntValue(value);
    }
}
