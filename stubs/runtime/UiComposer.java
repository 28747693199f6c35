// Stand-in for androidx.compose.runtime.Composer (runtime.UiComposer): the names ItemListContent uses.
package runtime;

public class UiComposer extends Composer {
    public int keyHash;

    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        keyHash = compoundKeyHash;
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }
}
