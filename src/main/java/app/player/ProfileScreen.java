/*
 * Draws a profile's name, then one ListText per item, inside a restart group; every argument is
 * kept in a ScreenInvoker so the group can be rerun with the same inputs.
 */
package app.player;

import fn.Fn0;
import fn.Fn2;
import java.util.List;
import java.util.Map;
import model.ScreenState;
import runtime.UiComposer;

/** A profile's screen: its name, then its items by name. */
public abstract class ProfileScreen {
    public static final void profileScreen(ScreenState state, List items, Fn2 second, Fn0 action, boolean flag, Fn0 third,
            String name, Map map, UiComposer composer, int changed) {
        composer.startRestartGroup(1184315650);
        PlayerRowsKt.ListText(name, L.p_2.unwrap(composer), 0);
        for (Object item : items) {
            PlayerRowsKt.ListText(SportsRowsKt.itemLabel(item), L.p_2.unwrap(composer), 0);
        }
        L.r0_2 scope = composer.endRestartGroup();
        // A null scope registers nothing to recompose this screen.
        if (scope != null) {
            scope.d = new ScreenInvoker(state, items, second, action, flag, third, name, map, changed);
        }
    }
}
