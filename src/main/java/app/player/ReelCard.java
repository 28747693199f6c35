package app.player;

/** The recap of a finished game with no highlights: the reel's address. */
public final class ReelCard implements B2.f_2 {
    public final L.b0_2 reelState;

    public ReelCard(L.b0_2 reelState, int kind) {
        this.reelState = reelState;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        PlayerRowsKt.ListText("Game recap: " + reelState.getValue(), L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
