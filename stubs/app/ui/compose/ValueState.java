// Stand-in for androidx.compose.runtime.MutableState (app.ui.compose.ValueState).
package app.ui.compose;

public interface ValueState extends runtime.ValueState {
}
