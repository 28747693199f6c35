/*
 * Draws one text line from two stored values, read according to kind: a single home win
 * percentage, the whole win curve joined by arrows, or a recap of the reel state.
 */
package app.player;

import java.util.Iterator;
import java.util.List;
import model.Match;
import model.MatchDetails;

/**
 * A card over two values by kind: 1 a live game's home win probability, 2 the win probability over
 * a game (its curve), 7 the card after a short row: the reel (first state), if any.
 */
public final class PairCard implements B2.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCard(Match match, int kind, Double winProbability) {
        this.kind = kind;
        this.first = match;
        this.second = winProbability;
    }

    public PairCard(MatchDetails details, int kind, Match match) {
        this.kind = kind;
        this.first = details;
        this.second = match;
    }

    public PairCard(int kind, L.b0_2 reelState, L.b0_2 highlightsState) {
        this.kind = kind;
        this.first = reelState;
        this.second = highlightsState;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        // Every kind other than 1 and 2 takes the default branch and reads first as a state
        // holder, so only the third constructor fits those kinds.
        switch (kind) {
            case 1:
                PlayerRowsKt.ListText("Win probability: " + percent((Double) second) + " home", composer, 0);
                break;
            case 2:
                StringBuilder curve = new StringBuilder("Win probability");
                Iterator it = ((List) ((MatchDetails) first).winCurve).iterator();
                while (it.hasNext()) {
                    // The prefix is 15 characters, so the first value gets ": " and each later one
                    // an arrow; [0.5, 0.62] gives "Win probability: 50% → 62%", and an empty curve
                    // leaves only the prefix.
                    curve.append(curve.length() > 15 ? " \u2192 " : ": ").append(percent((Double) it.next()));
                }
                PlayerRowsKt.ListText(curve.toString(), composer, 0);
                break;
            default:
                Object reel = ((L.b0_2) first).getValue();
                PlayerRowsKt.ListText(reel != null ? "Recap: " + reel : "", composer, 0);
        }
        return n2.n_2.a;
    }

    /**
     * Math.round of the value times 100, so 0.625 gives "63%" and 0.004 gives "0%".
     */
    private static String percent(Double value) {
        return Math.round(value * 100) + "%";
    }
}
