/*
 * Restart block that redraws a picker row from the seven values it captured; all of them except
 * changed go through as they are.
 */
package app.player;

import functions.Action;
import ui.Modifier;

/** Restart block of MultiViewScreens.pickerRow: calls it again with the captured arguments and defaults. */
public final class TextButtonUpdate implements B2.e_2 {
    public final String label;
    public final boolean current;
    public final boolean accent;
    public final Action onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TextButtonUpdate(String label, boolean current, boolean accent, Action onClick, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.current = current;
        this.accent = accent;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed gains bit 0 before g0, so 4 becomes 5; modifier and defaults are passed
        // unchanged.
        MultiViewScreens.pickerRow(label, current, accent, onClick, modifier, (runtime.Composer) obj, L.d_2.g0(changed | 1), defaults);
        return n2.n_2.a;
    }
}
