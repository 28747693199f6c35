// Stand-in for androidx.compose.foundation.lazy.LazyListState (lazy.ListState).
package lazy;

public interface ListState {
}
