// Stand-in for androidx.compose.foundation.lazy.LazyListState under its R8 name (x.x_2): i(state,
// index) is scrollToItem$default, a suspend function.
package x;

public class x_2 extends androidx.compose.foundation.lazy.LazyListState implements lazy.ListState, scroll.ListState {
    public x_2(int index, int offset) {
        super(index, offset);
    }

    public static Object i(androidx.compose.foundation.lazy.LazyListState state, int index, kotlin.coroutines.Continuation continuation) {
        return state.scrollToItem(index, 0, continuation);
    }
}
