// Stand-in for LazyListStateKt.rememberLazyListState (scroll.ListStates).
package scroll;

public final class ListStates {
    private ListStates() {
    }

    /**
     * Plain remember here, unlike the library's rememberSaveable.
     */
    public static x.x_2 rememberListState(Object composer) {
        androidx.compose.runtime.Composer real = L.p_2.unwrap(composer);
        Object remembered = real.rememberedValue();
        if (remembered instanceof x.x_2) {
            return (x.x_2) remembered;
        }
        x.x_2 state = new x.x_2(0, 0);
        real.updateRememberedValue(state);
        return state;
    }
}
