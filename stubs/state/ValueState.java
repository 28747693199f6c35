// Stand-in for androidx.compose.runtime.MutableState (state.ValueState).
package state;

public interface ValueState extends runtime.ValueState {
}
