package app.player;

/** A remembered click wrapper of the onboarding tiles and rows: every kind calls onClick. */
public final class ClickLambda implements B2.a {
    public final B2.a onClick;

    public ClickLambda(int kind, B2.a onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object a() {
        onClick.a();
        return n2.n_2.a;
    }
}
