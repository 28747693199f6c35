// Stand-in for androidx.compose.runtime.MutableLongState (state.LongState).
package state;

public interface LongState extends runtime.LongState {
}
