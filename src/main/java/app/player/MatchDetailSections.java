/*
 * Builds lazy list content for four layouts chosen by kind: 0 is the full match detail page, 1 and
 * 2 are keyed lists of rows, and 3 is a list of rows with an optional trailing item. The four
 * constructors reuse the same six fields with different types, and invoke casts each field back
 * according to kind. Case 0 reads the match flags (isLive, isFinished) and the details lists to
 * decide which sections appear. Headers and single cards go in one at a time, while the plays and
 * news lists are registered in one listScope.P call each.
 */
package app.player;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import keys.KeySelector;
import model.BoxScore;
import model.Injury;
import model.KeyFunctions;
import model.Match;
import model.MatchDetails;
import model.StatGroup;

public final class MatchDetailSections implements B2.c_2 {
    /**
     * The constructors set 0, 3, 1 and 2 in declaration order; kind decides how invoke casts each
     * field.
     */
    public final int kind;
    public final Object match;
    public final Object details;
    public final Object highlightsState;
    public final Object reelState;
    public final Object railContent;
    public final Object newsState;

    
    public MatchDetailSections(Match match, MatchDetails details, L.b0_2 highlightsState, L.b0_2 reelState, B2.c_2 railContent, L.b0_2 newsState) {
        kind = 0;
        this.match = match;
        this.details = details;
        this.highlightsState = highlightsState;
        this.reelState = reelState;
        this.railContent = railContent;
        this.newsState = newsState;
    }

    public MatchDetailSections(List match, String details, B2.c_2 railContent, B2.c_2 newsState, L.b0_2 highlightsState, L.b0_2 reelState) {
        kind = 3;
        this.match = match;
        this.details = details;
        this.railContent = railContent;
        this.newsState = newsState;
        this.highlightsState = highlightsState;
        this.reelState = reelState;
    }
    
    public MatchDetailSections(List match, List details, Set highlightsState, B2.e_2 reelState, c0.o_2 newsState, B2.c_2 railContent) {
        kind = 1;
        this.match = match;
        this.details = details;
        this.highlightsState = highlightsState;
        this.reelState = reelState;
        this.newsState = newsState;
        this.railContent = railContent;
    }

    /**
     * Arguments are stored crossed over: the List highlightsState goes into newsState, the Set
     * newsState into railContent, and railContent into highlightsState; case 2 casts according to
     * this layout.
     */
    public MatchDetailSections(List match, List details, List highlightsState, Set newsState, L.b0_2 railContent, L.b0_2 reelState) {
        kind = 2;
        this.match = match;
        this.details = details;
        this.newsState = highlightsState;
        this.railContent = newsState;
        this.highlightsState = railContent;
        this.reelState = reelState;
    }
    
    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            // Items are added in this order: odds, win probability, reel, win curve, non-live
            // highlights, leaders, box scores with stat groups, injuries, plays, live highlights,
            // news, and finally the empty state.
            case 0: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyColumn", listScope);

                Match match = (Match) this.match;
                MatchDetails details = (MatchDetails) this.details;
                
                // Odds appear only before the match is finished, and only when details.odds is
                // non-null.
                if (!match.isFinished && details.odds != null) {
                    DetailsCard listItem = new DetailsCard(details, 0);
                    t1.a.m(listScope, "odds", new T.a(-1492340211, listItem, true), 2);
                }
                if (match.isLive) {
                    Double winProb = details.winProbability;
                    if (winProb != null) {
                        PairCard listItem = new PairCard(match, 1, winProb);
                        t1.a.m(listScope, "winprob", new T.a(373223542, listItem, true), 2);
                    }
                }
                
                L.Z0_2 highlightsState = (L.b0_2) this.highlightsState;
                List highlights = details.highlights;
                // The reel card is a fallback: it appears only for a non-live match with no
                // highlights in either the state or details, and only if reelState holds a
                // non-null string.
                if (!match.isLive && ((List) highlightsState.getValue()).isEmpty() && highlights.isEmpty()) {
                    L.b0_2 reelState = (L.b0_2) this.reelState;
                    if ((String) reelState.getValue() != null) {
                        ReelCard listItem = new ReelCard(reelState, 1);
                        t1.a.m(listScope, "reel", new T.a(1031606421, listItem, true), 2);
                    }
                }

                // The win curve needs more than four points: five points show it, four do not.
                if (!match.isLive && ((List) details.winCurve).size() > 4) {
                    PairCard listItem = new PairCard(details, 2, match);
                    t1.a.m(listScope, "wincurve", new T.a(1689989300, listItem, true), 2);
                }

                List value;
                // Highlights held in highlightsState take precedence over details.highlights
                // whenever the state list is non-empty.
                if (!((List) highlightsState.getValue()).isEmpty()) {
                    value = (List) highlightsState.getValue();
                } else {
                    value = highlights;
                }
                
                B2.c_2 railContent = (B2.c_2) this.railContent;
                if (!match.isLive && !value.isEmpty()) {
                    // The live branch below uses the keys hl-head and hl-rail as well; the two
                    // branches never both run, because one needs isLive and the other needs it
                    // false.
                    t1.a.m(listScope, "hl-head", DetailHeaders.highlightsHeader, 2);                    
                    HighlightsRail listItem = new HighlightsRail(1, railContent, value);
                    t1.a.m(listScope, "hl-rail", new T.a(-2139371780, listItem, true), 2);
                }

                List leaders = details.leaders;
                if (!leaders.isEmpty()) {
                    t1.a.m(listScope, "leaders-head", DetailHeaders.leadersHeader, 2);
                    DetailsCard listItem = new DetailsCard(details, 1);
                    t1.a.m(listScope, "leaders-rail", new T.a(-1480988901, listItem, true), 2);
                }
                
                List boxScores = details.boxScores;
                int boxIndex = 0;
                for (Object boxEntry : boxScores) {
                    int nextBoxIndex = boxIndex + 1;
                    // Reachable only if the counter overflows past Integer.MAX_VALUE; o2.n_2.Z()
                    // is called first, and if it returns, throw null raises a
                    // NullPointerException.
                    if (boxIndex < 0) {
                        o2.n_2.Z();
                        throw null;
                    }
                    BoxScore boxScore = (BoxScore) boxEntry;
                    // A box score with no stat boxScores adds nothing, not even its own item.
                    if (!boxScore.statGroups.isEmpty()) {
                        // The box key combines the box's position with its id, so two box scores
                        // that share an id still get distinct keys.
                        StringBuilder builder = Messages.builder("box-", boxIndex, "-");
                        String boxId = boxScore.id;
                        String key = builder.append(boxId).toString();
                        SectionBody box = new SectionBody(0, boxScore);
                        t1.a.m(listScope, key, new T.a(-401506676, box, true), 2);
                        int groupIndex = 0;
                        for (Object groupEntry : boxScore.statGroups) {
                            int nextGroupIndex = groupIndex + 1;
                            if (groupIndex < 0) {
                                o2.n_2.Z();
                                throw null;
                            }
                            StatGroup row = (StatGroup) groupEntry;
                            // Example: box 1, group 0, box id b and group id g give grp-1-0-b-g;
                            // the positions keep keys unique even when ids repeat.
                            String groupKey = "grp-" + boxIndex + "-" + groupIndex + '-' + boxId + '-' + row.id;
                            SectionBody groupItem = new SectionBody(1, row);
                            t1.a.m(listScope, groupKey, new T.a(912509574, groupItem, true), 2);
                            groupIndex = nextGroupIndex;
                        }
                    }
                    boxIndex = nextBoxIndex;
                }

                List injuries = details.injuries;
                if (!injuries.isEmpty()) {
                    t1.a.m(listScope, "inj-head", DetailHeaders.injuriesHeader, 2);
                    Iterator injuryIterator = injuries.iterator();
                    int injuryIndex = 0;
                    while (injuryIterator.hasNext()) {
                        Object element = injuryIterator.next();
                        int nextInjuryIndex = injuryIndex + 1;
                        if (injuryIndex < 0) {
                            o2.n_2.Z();
                            throw null;
                        }
                        Injury injury = (Injury) element;
                        SectionBody listItem = new SectionBody(2, injury);
                        // Injury keys carry the position as well as the id, so two injuries with
                        // id x become inj-0-x and inj-1-x.
                        t1.a.m(listScope, "inj-" + injuryIndex + "-" + injury.id, new T.a(950008933, listItem, true), 2);
                        injuryIndex = nextInjuryIndex;
                    }
                }
                
                List plays = details.plays;
                if (!plays.isEmpty()) {
                    t1.a.m(listScope, "plays-head", DetailHeaders.playsHeader, 2);

                    KeyFunctions keyFunctions = new KeyFunctions(3);
                    int size = plays.size();
                    // Plays are registered in a single call of size plays.size(), with keys and
                    // types looked up per index.
                    C.U_2 keys = new C.U_2(keyFunctions, 22, plays);
                    TypeLookup types = new TypeLookup(6, plays);
                    PlayRow playRow = new PlayRow(1, plays);
                    listScope.P(size, keys, types, new T.a(-632812321, playRow, true));
                }
    
                List value1;
                // Makes the same choice again by reading highlightsState's current value a second
                // time.
                if (!((List) highlightsState.getValue()).isEmpty()) {
                    value1 = (List) highlightsState.getValue();
                } else {
                    value1 = highlights;
                }
                if (match.isLive && !value1.isEmpty()) {
                    t1.a.m(listScope, "hl-head", DetailHeaders.liveHighlightsHeader, 2);
                    HighlightsRail listItem = new HighlightsRail(0, railContent, value1);
                    t1.a.m(listScope, "hl-rail", new T.a(494159736, listItem, true), 2);
                }
                
                List newsList = details.news;
                if (!newsList.isEmpty()) {
                    t1.a.m(listScope, "news-head", DetailHeaders.newsHeader, 2);
                    
                    KeySelector key1 = new KeySelector(3);
                    int size = newsList.size();
                    // News rows follow the same single-call pattern as plays; NewsRow also
                    // receives newsState.
                    C.U_2 keys = new C.U_2(key1, 23, newsList);
                    TypeLookup types = new TypeLookup(7, newsList);
                    L.b0_2 newsState = (L.b0_2) this.newsState;
                    NewsRow newsItem = new NewsRow(0, newsState, newsList);
                    listScope.P(size, keys, types, new T.a( -1091073711, newsItem, true));
                }

                // No empty placeholder once any box score has stat boxScores
                if (!boxScores.isEmpty()) {
                    Iterator boxIterator = boxScores.iterator();
                    while (true) {
                        if (!boxIterator.hasNext()) {
                            break;
                        }
                        if (!((BoxScore) boxIterator.next()).statGroups.isEmpty()) {
                            return n2.n_2.a;
                        }
                    }
                }
                // This checks details.highlights, not the state list, so highlights held only in
                // highlightsState do not suppress the placeholder; neither do the odds, win
                // probability, reel or win curve items.
                if (plays.isEmpty() && leaders.isEmpty() && highlights.isEmpty() && injuries.isEmpty() && newsList.isEmpty()) {
                    t1.a.m(listScope, "empty", DetailHeaders.emptyState, 2);
                }

                return n2.n_2.a;
            }
            case 1: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyColumn", listScope);

                List details = (List) this.details;
                // Rows come from match; details is used only to build the key helper.
                RowKeys detailsItem = new RowKeys(1, details);
                List match = (List) this.match;

                int size = match.size();
                KeyLookup listData1 = new KeyLookup(detailsItem, match, 2);
                TypeLookup byId = new TypeLookup(15, match);

                c0.o_2 newsState = (c0.o_2) this.newsState;
                B2.c_2 railContent = (B2.c_2) this.railContent;
                Set highlightsState = (Set) this.highlightsState;
                B2.e_2 reelState = (B2.e_2) this.reelState;
                // ItemRow receives the rows plus the Set, the two-argument callback, newsState and
                // railContent cast back from their kind-1 fields.
                ItemRow itemContent = new ItemRow(match, highlightsState, reelState, newsState, railContent);
                listScope.P(size, listData1, byId, new T.a(-1091073711, itemContent, true));
                return n2.n_2.a;
            }
            case 2: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyColumn", listScope);

                List details = (List) this.details;
                // Same layout as case 1, but RowKeys is built with 3 and types come from
                // TypeAtIndex.
                RowKeys detailsItem = new RowKeys(3, details);
                List match = (List) this.match;

                int size = match.size();
                KeyLookup listData1 = new KeyLookup(detailsItem, match, 21);
                TypeAtIndex byId = new TypeAtIndex(2, match);

                List newsState = (List) this.newsState;
                L.b0_2 highlightsState = (L.b0_2) this.highlightsState;
                L.b0_2 reelState = (L.b0_2) this.reelState;
                Set railContent = (Set) this.railContent;
                ItemRow itemContent = new ItemRow(match, newsState, railContent, highlightsState, reelState, 4);
                listScope.P(size, listData1, byId, new T.a(-1091073711, itemContent, true));
                return n2.n_2.a;
            }
            default: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyRow", listScope);

                // Rows come from match, keyed through a SlotKeys helper; details holds a String
                // here, not a list.
                SlotKeys detailsItem = new SlotKeys(18);
                List match = (List) this.match;

                int size = match.size();
                KeyLookup detailsContent = new KeyLookup(detailsItem, match, 26);
                TypeAtIndex byId = new TypeAtIndex(6, match);
                L.b0_2 highlightsState = (L.b0_2) this.highlightsState;
                String details = (String) this.details;
                B2.c_2 railContent = (B2.c_2) this.railContent;
                B2.c_2 newsState = (B2.c_2) this.newsState;
                ItemRow content = new ItemRow(match, details, railContent, newsState, highlightsState);
                listScope.P(size, detailsContent, byId, new T.a(-632812321, content, true));

                // A trailing item with a null key is added only while there are fewer than six
                // entries: five entries add it, six do not.
                if (match.size() < 6) {
                    L.b0_2 reelState = (L.b0_2) this.reelState;
                    // reelState is read only here in this kind, together with highlightsState.
                    PairCard emptyItem = new PairCard(7, reelState, highlightsState);
                    t1.a.m(listScope, null, new T.a(1249595269, emptyItem, true), 3);
                }

                return n2.n_2.a;
            }
        }
    }
}
