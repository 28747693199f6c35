package app.player;

import java.util.List;
import java.util.Set;

/** An item of the list under the picker's chips, marked when picked; choosing it passes it to onToggle. */
public final class ListItemContent implements B2.g {
    public final List items;
    public final Set selected;
    public final B2.c_2 onToggle;

    public ListItemContent(List items, Set selected, B2.c_2 onToggle, int kind) {
        this.items = items;
        this.selected = selected;
        this.onToggle = onToggle;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        Object item = items.get(((Number) indexObject).intValue());
        String label = SportsRowsKt.itemLabel(item);
        SportsRowsKt.ActionCard(selected.contains(item) ? "\u2713 " + label : label, new ItemCallbackAction(onToggle, item, 0),
                L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
