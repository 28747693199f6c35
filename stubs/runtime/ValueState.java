// Stand-in for androidx.compose.runtime.MutableState (runtime.ValueState): the common type of this
// project's mutable-state names (L.b0_2, state.ValueState, app.ui.compose.ValueState,
// runtime.MutableValue), which all extend it. L.b0_2.Box is the one implementation.
package runtime;

public interface ValueState extends androidx.compose.runtime.MutableState {
}
