// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (compose.ComposableHolder).
package compose;

public class ComposableHolder extends T.a {
    public ComposableHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
