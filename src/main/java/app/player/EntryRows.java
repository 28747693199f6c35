package app.player;

import fn.Fn2;
import model.DisplayConfig;
import model.ListEntry;
import runtime.UiComposer;

/** An entry's row: its title (and id when the config asks); OK passes the entry and its config on. */
public abstract class EntryRows {
    public static final void entryRow(ListEntry entry, DisplayConfig config, Fn2 onClick, UiComposer composer, int changed) {
        String label = config.showId ? entry.title + " (" + entry.id + ")" : entry.title;
        OnboardingButtons.footerButton(label, new TargetAction(onClick, 5, entry, config), null, false, L.p_2.of(composer), 0, 12);
    }
}
