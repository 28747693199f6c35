/*
 * Forwards its stored sets, list, count and callbacks to SessionFlags.filterScreen together with
 * the composer passed to e.
 */
package app.player;

import java.util.List;
import java.util.Set;

public final class ScreenContent implements B2.e_2 {
    public final B2.a onBack;
    public final Set selectedKeys;
    public final B2.a onDone;
    public final Set expandedKeys;
    public final B2.c_2 onSelect;
    public final List items;
    public final B2.c_2 onAction;
    public final Set hiddenKeys;
    public final B2.c_2 onToggle;
    public final int count;
    public final int mode;

    /**
     * Argument order differs from field declaration order. mode is the last argument and is used
     * as changed bits, not to choose a branch.
     */
    public ScreenContent(Set selectedKeys, Set expandedKeys, int count, List items, Set hiddenKeys,
                         B2.c_2 onSelect, B2.c_2 onToggle,
                         B2.c_2 onAction, B2.a onBack, B2.a onDone,
                         int mode) {
        this.selectedKeys = selectedKeys;
        this.expandedKeys = expandedKeys;
        this.count = count;
        this.items = items;
        this.hiddenKeys = hiddenKeys;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onDone = onDone;
        this.mode = mode;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer. The lowest bit of mode is forced on before
        // L.d_2.g0, so 0 becomes 1 and 6 becomes 7.
        int changed = L.d_2.g0(this.mode | 1);
        SessionFlags.filterScreen(this.selectedKeys, this.expandedKeys, this.count, this.items, this.hiddenKeys, this.onSelect,
                this.onToggle, this.onAction, this.onBack, this.onDone, composer, changed);
        return n2.n_2.a;
    }
}
