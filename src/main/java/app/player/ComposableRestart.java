package app.player;

/** Restart block of ScheduleUi.caption: calls it again with the captured image URL. */
public final class ComposableRestart implements B2.e_2 {
    public final String imageUrl;
    public final int changed;
    public final int kind;

    public ComposableRestart(String imageUrl, int changed, int kind) {
        this.imageUrl = imageUrl;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleUi.caption(imageUrl, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
