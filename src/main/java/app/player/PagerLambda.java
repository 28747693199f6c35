package app.player;

import java.util.List;

/** The page marks of a row: one per page (count), the current page (state) filled; the list's focus requester is the pager's. */
public final class PagerLambda implements B2.f_2 {
    public final c0.o_2 pager;
    public final List keys;
    public final int count;
    public final L.b0_2 state;

    public PagerLambda(c0.o_2 pager, List keys, int count, L.b0_2 state) {
        this.pager = pager;
        this.keys = keys;
        this.count = count;
        this.state = state;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < count; i++) {
            marks.append(Integer.valueOf(i).equals(state.getValue()) ? '\u25cf' : '\u25cb');
        }
        PlayerRowsKt.ListText(marks.toString(), L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
