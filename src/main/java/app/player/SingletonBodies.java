package app.player;

/** The bodies of ComposableSingletons' two shared lambdas: empty content. */
public final class SingletonBodies implements B2.e_2 {
    public static final SingletonBodies first = new SingletonBodies();
    public static final SingletonBodies second = new SingletonBodies();

    @Override
    public final Object e(Object composer, Object changed) {
        return n2.n_2.a;
    }
}
