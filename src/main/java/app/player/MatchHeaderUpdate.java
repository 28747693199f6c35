/*
 * A callback that draws a match header. The two constructors take the same values in different
 * orders and fix kind, which selects MatchHeader.show for 0 and MatchTitle.show otherwise. Both
 * branches pass flags with its lowest bit set through L.d_2.g0.
 */
package app.player;

import model.Match;

public final class MatchHeaderUpdate implements B2.e_2 {
    public final int kind;
    
    public final Match match;
    public final String title;
    public final B2.a action;
    public final int flags;
    
    public MatchHeaderUpdate(Match match, String title, B2.a action, int flags) {
        kind = 0;

        this.match = match;
        this.title = title;
        this.action = action;
        this.flags = flags;
    }

    public MatchHeaderUpdate(String title, Match match, B2.a action, int flags) {
        kind = 1;

        this.title = title;
        this.match = match;
        this.action = action;
        this.flags = flags;
    }
    
    @Override
    public Object e(Object obj, Object i) {
        // i must be a non-null Integer, because intValue unboxes it and throws
        // NullPointerException on null.
        L.p_2 composer = (L.p_2) obj;
        ((Integer) i).intValue();

        switch (kind) {
            case 0: {
                int changed = L.d_2.g0(flags | 1);
                MatchHeader.show(changed, action, composer, match, title);
                return n2.n_2.a;
            }
            default: {
                int changed = L.d_2.g0(flags | 1);
                MatchTitle.show(changed, action, composer, match, title);
                return n2.n_2.a;
            }
        }
    }
}
