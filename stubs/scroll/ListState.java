// Stand-in for androidx.compose.foundation.lazy.LazyListState (scroll.ListState).
package scroll;

public interface ListState {
}
