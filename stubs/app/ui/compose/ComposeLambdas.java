// Stand-in for rememberComposableLambda (app.ui.compose.ComposeLambdas.lambda).
package app.ui.compose;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static T.a lambda(int key, Object block, Object composer) {
        return T.b_2.c(key, block, composer);
    }
}
