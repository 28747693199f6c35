// Stand-in for Compose's TextFieldSelectionManager under its R8 name (G.Q_2): a updates the
// selection for a drag and returns the new range (the headless renderer keeps the cursor where it
// is: an empty range); n sets the handle state.
package G;

public final class Q_2 {
    public C.Y_2 handleState = C.Y_2.None;

    public static long a(Q_2 manager, L0.B_2 value, long position, boolean isStartOfSelection, boolean isStartHandle,
                         F0.F_2 adjustment, boolean isTouch) {
        return 0L;
    }

    public void n(C.Y_2 state) {
        handleState = state;
    }
}
