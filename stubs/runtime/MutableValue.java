// Stand-in for androidx.compose.runtime.MutableState (runtime.MutableValue).
package runtime;

public interface MutableValue extends ValueState {
}
