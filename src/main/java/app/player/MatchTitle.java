package app.player;

import model.Match;

/** The header of a game not yet started: its title, then a button back. */
public abstract class MatchTitle {
    public static final void show(int changed, B2.a onBack, L.p_2 composer, Match match, String title) {
        composer.W(1470711436);
        SportsRowsKt.MatchTitleRow(title, onBack, composer, 0);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MatchHeaderUpdate(title, match, onBack, changed);
        }
    }
}
