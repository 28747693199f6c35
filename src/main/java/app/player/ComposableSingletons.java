/*
 * Builds two shared wrapper objects once, in the static initializer, each pairing a fixed integer
 * with a body from SingletonBodies.
 */
package app.player;

public abstract class ComposableSingletons {

    public static final T.a firstLambda;

    public static final T.a secondLambda;

    static {
        SingletonBodies firstBody = SingletonBodies.first;
        firstLambda = new T.a(1654166249, firstBody, false);
        secondLambda = new T.a(-1911762108, SingletonBodies.second, false);
    }
}
