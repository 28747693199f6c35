package app.player;

import model.Match;

/** The header of a game's details: a button back, the title and LIVE or FINAL. */
public abstract class MatchHeader {
    public static final void show(int changed, B2.a onBack, L.p_2 composer, Match match, String title) {
        composer.W(-1519238411);
        SportsRowsKt.MatchHeaderRow(match, title, onBack, composer, 0);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MatchHeaderUpdate(match, title, onBack, changed);
        }
    }
}
