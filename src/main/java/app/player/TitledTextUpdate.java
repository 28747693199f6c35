/*
 * Redraws titledText with the captured title and text; kind is stored but not read.
 */
package app.player;

/** Restart block of ScheduleUi.titledText: calls it again with the captured arguments. */
public final class TitledTextUpdate implements B2.e_2 {
    public final int changed;
    public final int kind;
    public final String title;
    public final String text;

    public TitledTextUpdate(int changed, int kind, String title, String text) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Here the composer is cast to L.p_2, and changed gains bit 0 before g0.
        ScheduleUi.titledText(title, text, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
