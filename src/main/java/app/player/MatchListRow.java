package app.player;

import java.util.List;

/** A coming-up game of a schedule (a {@link MatchRow} of kind 2). */
public final class MatchListRow extends MatchRow {
    public MatchListRow(List games, List oddsList, List winProbs, List highlights, B2.c_2 liveSlot, B2.c_2 upcomingSlot, B2.c_2 pastSlot) {
        super(games, oddsList, winProbs, highlights, liveSlot, upcomingSlot, pastSlot, 2);
    }
}
