package app.player;

/** The header of a day in a timeline (kind 4). */
public final class DayHeader implements B2.f_2 {
    public final String header;

    public DayHeader(String header, int kind) {
        this.header = header;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        PlayerRowsKt.ListText(header, L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
