package app.player;

import app.sports.Chip;
import app.sports.LeagueCatalog;

/** A sport (kind 0) or genre (1) chip of the picker, marked when picked; choosing it passes its id to onToggle. */
public final class SetItemContent implements B2.g {
    public final java.util.Set selected;
    public final B2.c_2 onToggle;
    public final int kind;

    public SetItemContent(java.util.Set selected, B2.c_2 onToggle, int kind) {
        this.selected = selected;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        Chip chip = kind == 0 ? LeagueCatalog.chips.get(index) : LeagueCatalog.genres.get(index);
        String label = selected.contains(chip.id) ? "\u2713 " + chip.name : chip.name;
        SportsRowsKt.ActionCard(label, new IndexedNameAction(onToggle::invoke, index, kind), L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
