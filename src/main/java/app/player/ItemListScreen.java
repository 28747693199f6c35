/*
 * Draws the item list inside a restart group: only items and onItem reach SportsRowsKt.ItemList,
 * while every argument is kept in a ScreenInvoker so the group can be drawn again with the same
 * values.
 */
package app.player;

import fn.Fn0;
import fn.Fn1;
import java.util.List;
import java.util.Set;
import runtime.UiComposer;
import ui.UiModifier;

/** A list of items by name; choosing one passes it to onItem. */
public abstract class ItemListScreen {
    public static final void itemList(List items, boolean flag, Fn1 onItem, Fn0 action, Set keys, Fn1 second, Fn1 third,
            UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1470434781);
        SportsRowsKt.ItemList(items, onItem, L.p_2.unwrap(composer), 0);
        L.r0_2 scope = composer.endRestartGroup();
        // endRestartGroup can return null, and then no invoker is stored.
        if (scope != null) {
            scope.d = new ScreenInvoker(items, flag, onItem, action, keys, second, third, modifier, changed);
        }
    }
}
