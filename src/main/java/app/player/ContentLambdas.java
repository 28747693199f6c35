package app.player;

/** The body of ComposeSingletons' shared lambda: empty content. */
public final class ContentLambdas implements B2.e_2 {
    public static final ContentLambdas body = new ContentLambdas();

    @Override
    public final Object e(Object composer, Object changed) {
        return n2.n_2.a;
    }
}
