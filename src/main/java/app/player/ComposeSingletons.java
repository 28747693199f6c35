/*
 * Builds one shared ComposableHolder at class load from ContentLambdas.body, a fixed key and a
 * false flag.
 */
package app.player;

import compose.ComposableHolder;

public abstract class ComposeSingletons {

    public static final ComposableHolder composableLambda;

    static {
        ContentLambdas instance = ContentLambdas.body;
        composableLambda = new ComposableHolder(-1631863078, instance, false);
    }
}
