/*
 * Applies one fixed update to a single state holder each time a() runs, with kind choosing the
 * update, and returns n2.n_2.a. Most kinds store Boolean.FALSE, Boolean.TRUE or null, while kinds
 * 22 to 25 store the strings "all", "live", "movies" and "series". Kind 21 flips the current
 * Boolean, kind 14 also sets SessionFlags.sessionReady, and kinds 15, 17 and 18 pass false to
 * PlayerStates helpers instead of calling setValue.
 */
package app.player;

public final class StateSetter implements B2.a {
    /**
     * Kinds 0, 2, 8, 16, 19, 20 and 27 store FALSE. Kinds 1, 9, 10, 14, 26 and 28 store TRUE.
     * Kinds 3 to 7 and 11 to 13 store null. Any value outside 0 to 28 takes the default branch,
     * which stores FALSE.
     */
    public final int kind;
    public final L.b0_2 state;

    /**
     * The holder comes first and kind second, and the same holder is written on every call.
     */
    public StateSetter(L.b0_2 valueState, int kind) {
        this.kind = kind;
        this.state = valueState;
    }

    @Override
    public final Object a() {
        L.b0_2 valueState = this.state;
        switch (this.kind) {
            case 0:
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
            case 1:
                valueState.setValue(Boolean.TRUE);
                return n2.n_2.a;
            case 2:
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
            case 3:
                K2.h_2 pattern = TextPatterns.pattern;
                valueState.setValue(null);
                return n2.n_2.a;
            case 4:
                valueState.setValue(null);
                return n2.n_2.a;
            case 5:
                valueState.setValue(null);
                return n2.n_2.a;
            case 6:
                valueState.setValue(null);
                return n2.n_2.a;
            case 7:
                valueState.setValue(null);
                return n2.n_2.a;
            case 8:
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
            case 9:
                valueState.setValue(Boolean.TRUE);
                return n2.n_2.a;
            case 10:
                valueState.setValue(Boolean.TRUE);
                return n2.n_2.a;
            case 11:
                valueState.setValue(null);
                return n2.n_2.a;
            case 12:
                valueState.setValue(null);
                return n2.n_2.a;
            case 13:
                valueState.setValue(null);
                return n2.n_2.a;
            case 14:
                // sessionReady is set before the state is written, and no kind in this class sets
                // it back to false.
                SessionFlags.sessionReady = true;
                valueState.setValue(Boolean.TRUE);
                return n2.n_2.a;
            case 15:
                // Passes the holder and false to PlayerStates.setVisible rather than writing it
                // here. Kinds 17 and 18 do the same through setLoading and setPlaybackPaused.
                PlayerStates.setVisible(valueState, false);
                return n2.n_2.a;
            case 16:
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
            case 17:
                PlayerStates.setLoading(valueState, false);
                return n2.n_2.a;
            case 18:
                PlayerStates.setPlaybackPaused(valueState, false);
                return n2.n_2.a;
            case 19:
                long[] timestamps = PlayerOverlays.timestamps;
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
            case 20:
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
            case 21:
                // Stored true becomes false and false becomes true. A null value fails on unboxing
                // with a NullPointerException.
                valueState.setValue(Boolean.valueOf(!((Boolean) valueState.getValue()).booleanValue()));
                return n2.n_2.a;
            case 22:
                valueState.setValue("all");
                return n2.n_2.a;
            case 23:
                valueState.setValue("live");
                return n2.n_2.a;
            case 24:
                valueState.setValue("movies");
                return n2.n_2.a;
            case 25:
                valueState.setValue("series");
                return n2.n_2.a;
            case 26:
                valueState.setValue(Boolean.TRUE);
                return n2.n_2.a;
            case 27:
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
            case 28:
                valueState.setValue(Boolean.TRUE);
                return n2.n_2.a;
            default:
                int flags = ConfigHolder.flags;
                valueState.setValue(Boolean.FALSE);
                return n2.n_2.a;
        }
    }
}
