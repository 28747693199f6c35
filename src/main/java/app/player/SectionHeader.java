package app.player;

import java.util.List;

/**
 * The header of a list section by kind, with its item count where it helps: 0 up next, 1 channels,
 * 2 movies, 3 series, 4 results, 5 live now, 6 reminders.
 */
public final class SectionHeader implements B2.f_2 {
    public final int kind;
    public final List items;

    public SectionHeader(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        String[] titles = {"Up next", "Channels", "Movies", "Series", "Results", "Live now", "Your reminders"};
        String title = kind >= 1 && kind <= 3 ? titles[kind] + " (" + items.size() + ")" : titles[kind];
        SessionFlags.SectionTitle(title, (L.p_2) composerObject, 0);
        return n2.n_2.a;
    }
}
