/*
 * Fills a lazy list with up to four sections in a fixed order: live matches, upcoming matches,
 * past matches, then the lineup. A section is added only when its data is non-empty. It starts
 * with a header under a fixed key, followed by its rows, so an empty section leaves no stray
 * header. Every match row shares the odds, win probabilities, highlights and the three slot
 * callbacks.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

import model.Lineup;

public final class MatchDetailScreen implements B2.c_2 {
    public final ArrayList liveMatches;
    public final List upcomingMatches;
    public final ArrayList pastMatches;
    /**
     * Must be non-null, with non-null entries, because invoke reads lineup.entries without a
     * check.
     */
    public final Lineup lineup;
    public final List oddsList;
    public final List winProbs;
    public final List highlights;
    public final B2.c_2 liveSlot;
    public final B2.c_2 upcomingSlot;
    public final B2.c_2 pastSlot;

    public MatchDetailScreen(ArrayList liveMatches, List upcomingMatches, ArrayList pastMatches, Lineup lineup, List oddsList, List winProbs, List highlights, B2.c_2 liveSlot, B2.c_2 upcomingSlot, B2.c_2 pastSlot) {
        this.liveMatches = liveMatches;
        this.upcomingMatches = upcomingMatches;
        this.pastMatches = pastMatches;
        this.lineup = lineup;
        this.oddsList = oddsList;
        this.winProbs = winProbs;
        this.highlights = highlights;
        this.liveSlot = liveSlot;
        this.upcomingSlot = upcomingSlot;
        this.pastSlot = pastSlot;
    }

    @Override
    public Object invoke(Object obj) {
        x.h_2 listScope = (x.h_2) obj;
        C2.k_2.e("$this$LazyColumn", listScope);
        if (!this.liveMatches.isEmpty()) {
            t1.a.m(listScope, "h-live", ScheduleHeaders.liveHeader, 2);
            // Row keys come from a ScheduleKeys built with a number for each section: 10 for live,
            // 11 for upcoming and 12 for past.
            KeyAtIndex keyItem = new KeyAtIndex(new ScheduleKeys(10), 14, this.liveMatches);
            G.K_2 itemListData = new G.K_2(14, this.liveMatches);
            // Live and past rows both use MatchRow and differ only in the last argument, 1 here
            // and 0 for past; upcoming rows use MatchListRow.
            MatchRow bodyItem = new MatchRow(this.liveMatches, this.oddsList, this.winProbs, this.highlights, this.liveSlot, this.upcomingSlot, this.pastSlot, 1);
            listScope.P(this.liveMatches.size(), keyItem, itemListData, new T.a(-632812321, bodyItem, true));
        }
        if (!this.upcomingMatches.isEmpty()) {
            t1.a.m(listScope, "h-soon", ScheduleHeaders.soonHeader, 2);
            KeyAtIndex keyItem = new KeyAtIndex(new ScheduleKeys(11), 15, this.upcomingMatches);
            TypeAtIndex typeItem = new TypeAtIndex(21, this.upcomingMatches);
            MatchListRow rowItem = new MatchListRow(this.upcomingMatches, this.oddsList, this.winProbs, this.highlights, this.liveSlot, this.upcomingSlot, this.pastSlot);
            listScope.P(this.upcomingMatches.size(), keyItem, typeItem, new T.a(-632812321, rowItem, true));
        }
        if (!this.pastMatches.isEmpty()) {
            t1.a.m(listScope, "h-past", ScheduleHeaders.pastHeader, 2);
            KeyAtIndex keyItem = new KeyAtIndex(new ScheduleKeys(12), 13, this.pastMatches);
            G.K_2 itemListData = new G.K_2(13, this.pastMatches);
            MatchRow bodyItem = new MatchRow(this.pastMatches, this.oddsList, this.winProbs, this.highlights, this.liveSlot, this.upcomingSlot, this.pastSlot, 0);
            listScope.P(this.pastMatches.size(), keyItem, itemListData, new T.a(-632812321, bodyItem, true));
        }
        Lineup lineup = this.lineup;
        if (!lineup.entries.isEmpty()) {
            t1.a.m(listScope, "h-who", ScheduleHeaders.whoHeader, 2);
            // The whole lineup is one item under the key who, not one item per entry.
            SectionBody bodyItem = new SectionBody(4, lineup);
            t1.a.m(listScope, "who", new T.a(415234660, bodyItem, true), 2);
        }
        return n2.n_2.a;
    }
}
