// Stand-in for androidx.compose.runtime.MutableIntState (state.IntState).
package state;

public interface IntState extends runtime.IntState {
}
