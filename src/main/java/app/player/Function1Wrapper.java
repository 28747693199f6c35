package app.player;

/**
 * A remembered click or back action of the schedule screen: kind 15 and 16 wrap a row's onClick,
 * kind 17 the screen's onBack. Every kind runs the wrapped action.
 */
public final class Function1Wrapper implements B2.a {
    public final int kind;
    public final B2.a action;

    public Function1Wrapper(int kind, B2.a action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        this.action.invoke();
        return n2.n_2.a;
    }
}
