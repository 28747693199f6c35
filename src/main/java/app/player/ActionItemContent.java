package app.player;

/** The picker's button: "Continue" with how many are picked (count), or "Skip" with none. */
public final class ActionItemContent implements B2.f_2 {
    public final B2.a onAction;
    public final int count;

    public ActionItemContent(B2.a onAction, int count, int kind) {
        this.onAction = onAction;
        this.count = count;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        SportsRowsKt.ActionCard(count > 0 ? "Continue (" + count + " picked)" : "Skip", onAction, L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
