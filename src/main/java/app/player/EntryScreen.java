/*
 * Draws three ItemLists in a fixed order (first, second, third), each with its own callback,
 * inside a restart group keyed -598112327. When ending the group returns a scope, a ScreenInvoker
 * holding every argument is set as that scope's restart block.
 */
package app.player;

import fn.Fn1;
import java.util.List;
import model.TimedEntry;
import runtime.UiComposer;

/** An entry's screen: three lists by name, each passing a chosen item to its own callback. */
public abstract class EntryScreen {
    public static final void entryScreen(TimedEntry entry, List first, List second, List third, Fn1 onFirst, Fn1 onSecond,
            Fn1 onThird, boolean flag, UiComposer composer, int changed) {
        composer.startRestartGroup(-598112327);
        SportsRowsKt.ItemList(first, onFirst, L.p_2.unwrap(composer), 0);
        SportsRowsKt.ItemList(second, onSecond, L.p_2.unwrap(composer), 0);
        SportsRowsKt.ItemList(third, onThird, L.p_2.unwrap(composer), 0);
        L.r0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The ScreenInvoker also keeps entry and flag, so a restart gets exactly the arguments
            // of this call.
            scope.d = new ScreenInvoker(entry, first, second, third, onFirst, onSecond, onThird, flag, changed);
        }
    }
}
