/*
 * Draws the play at each list index as one line: its clock, two spaces, then its text, e.g. "12:04
 * Goal".
 */
package app.player;

import java.util.List;
import model.Play;

/** A play of the play-by-play: its clock and text. */
public final class PlayRow implements B2.g {
    public final List plays;

    public PlayRow(int kind, List plays) {
        this.plays = plays;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        Play play = (Play) plays.get(((Number) indexObject).intValue());
        PlayerRowsKt.ListText(play.clock + "  " + play.text, L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
