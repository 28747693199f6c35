/*
 * Draws one line of a game's details, chosen by kind: texts go through PlayerRowsKt.ListText,
 * while stat groups and lineups use SportsRowsKt's table and list.
 */
package app.player;

import model.BoxScore;
import model.Injury;
import model.Lineup;
import model.StatGroup;

/** An item of a game's details by kind: 0 a box score's team, 1 a stat group, 2 an injury, 3 a header text, 4 the lineups. */
public final class SectionBody implements B2.f_2 {
    public final int kind;
    /**
     * Its type must match kind, because d casts it without checking; ScheduleHeaders pairs kind 3
     * with a String such as "Live now".
     */
    public final Object value;

    public SectionBody(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        switch (kind) {
            case 0:
                PlayerRowsKt.ListText(((BoxScore) value).team + " box score", composer, 0);
                break;
            case 1:
                SportsRowsKt.StatTable((StatGroup) value, composer, 0);
                break;
            case 2:
                Injury injury = (Injury) value;
                // For example, an injury named A on team B with status Out shows as "A (B) – Out".
                PlayerRowsKt.ListText(injury.name + " (" + injury.team + ") \u2013 " + injury.status, composer, 0);
                break;
            case 3:
                PlayerRowsKt.ListText((String) value, composer, 0);
                break;
            // Kind 4 and any kind not listed above land here.
            default:
                SportsRowsKt.LineupList((Lineup) value, composer, 0);
        }
        return n2.n_2.a;
    }
}
