/*
 * One class fills every role of the schedule list. invoke registers four copies of itself made by
 * with. Each copy later answers the call its kind is for: d for a heading, h for a row. All copies
 * share the same games, entries, onPlay and formatters, so a row's position indexes the list its
 * count was taken from.
 */
package app.catalog;

import app.player.ScheduleUi;
import app.sports.Channel;
import app.sports.EventItem;
import app.sports.QueryResult;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The list view of the schedule screen. Kind 1 is the LazyColumn content: a "Fixtures" heading and
 * one fixture row per game, then a "Channel listings" heading and one listing row per listing,
 * with the day written above the first listing of each day. Kind 2 draws a game row, kind 3 a
 * listing row, kind 4 a heading (the index picks which). A row plays its channel through onPlay.
 */
public final class ScheduleItemsAction implements B2.c_2, B2.f_2, B2.g {
    public final List games;
    public final List entries;
    public final B2.c_2 onPlay;
    /**
     * timeFormat writes each row's start time. dayFormat only builds and compares the listings'
     * day headings, so two listings share a heading when dayFormat gives them equal strings.
     */
    public final DateFormat timeFormat;
    public final SimpleDateFormat dayFormat;
    public final int kind;

    public ScheduleItemsAction(List games, List entries, B2.c_2 onPlay, DateFormat timeFormat, SimpleDateFormat dayFormat, int kind) {
        this.games = games;
        this.entries = entries;
        this.onPlay = onPlay;
        this.timeFormat = timeFormat;
        this.dayFormat = dayFormat;
        this.kind = kind;
    }

    /**
     * Copies every field but kind; the copies hold the same list objects, not copies of them.
     */
    private ScheduleItemsAction with(int kind) {
        return new ScheduleItemsAction(this.games, this.entries, this.onPlay, this.timeFormat, this.dayFormat, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        x.h_2 scope = (x.h_2) obj;
        C2.k_2.e("$this$LazyColumn", scope);
        // An empty list adds neither its heading nor its rows, so a schedule with no games starts
        // with the listings heading.
        if (!this.games.isEmpty()) {
            scope.O("fixtures", null, new T.a(-1354720291, with(4), true));
            scope.P(this.games.size(), null, null, new T.a(-1354709716, with(2), true));
        }
        if (!this.entries.isEmpty()) {
            scope.O("listings", null, new T.a(-1354701175, with(5), true));
            scope.P(this.entries.size(), null, null, new T.a(-1354690558, with(3), true));
        }
        return n2.n_2.a;
    }

    @Override
    public final Object d(Object itemScope, Object composer, Object changed) {
        // Kind 4 gives the fixtures heading with the game count. Any other kind, such as the 5
        // that invoke passes, gives the listings heading with the entry count.
        if (this.kind == 4) {
            ScheduleUi.titledText("Fixtures", this.games.size() + " games", (L.p_2) composer, 0);
        } else {
            ScheduleUi.titledText("Channel listings", this.entries.size() + " programmes", (L.p_2) composer, 0);
        }
        return n2.n_2.a;
    }

    @Override
    public final Object h(Object itemScope, Object index, Object composer, Object changed) {
        L.p_2 p = (L.p_2) composer;
        int position = ((Number) index).intValue();
        // Kind 2 draws games; every other kind falls through to the listing branch and reads
        // entries.
        if (this.kind == 2) {
            EventItem game = (EventItem) this.games.get(position);
            Long start = game.startTime;
            p.U(-1354676812);
            Object clickValue = p.L();
            // A new PlayAction is built and stored with e0 only when p.h reports a change for this
            // game or the stored value is L.l_2.a. Otherwise the one stored earlier is reused.
            if (p.h(game) || clickValue == L.l_2.a) {
                clickValue = new PlayAction(this.onPlay, game.channel);
                p.e0(clickValue);
            }
            p.s();
            // A game with no startTime gets a null time string.
            ScheduleUi.fixtureRow(0, (B2.a) clickValue, p, game, start == null ? null : this.timeFormat.format(new Date(start.longValue())));
            return n2.n_2.a;
        }
        QueryResult listing = (QueryResult) this.entries.get(position);
        Long start = listing.getStartMillis();
        String day = start == null ? null : this.dayFormat.format(new Date(start.longValue()));
        // The first listing has no previous one, so it always gets a heading when it has a start
        // time.
        Long previous = position == 0 ? null : ((QueryResult) this.entries.get(position - 1)).getStartMillis();
        p.U(-1354660403);
        // Example: if listings 2 and 3 have starts that dayFormat writes as the same day string,
        // no heading goes above 3. A listing with no start never gets a heading, and one right
        // after a listing with no start always does.
        if (day != null && (previous == null || !day.equals(this.dayFormat.format(new Date(previous.longValue()))))) {
            ScheduleUi.titledText(day, "", p, 0);
        }
        p.s();
        p.U(-1354651170);
        Object clickValue = p.L();
        // Same reuse rule as for games, checked against the listing.
        if (p.h(listing) || clickValue == L.l_2.a) {
            clickValue = new PlayAction(this.onPlay, listing.getChannel());
            p.e0(clickValue);
        }
        p.s();
        ScheduleUi.listingRow(listing, start == null ? null : this.timeFormat.format(new Date(start.longValue())), (B2.a) clickValue, p, 0);
        return n2.n_2.a;
    }

    /** Plays a row's channel (a game row without a channel is not clickable). */
    public static final class PlayAction implements B2.a {
        public final B2.c_2 onPlay;
        public final Channel channel;

        public PlayAction(B2.c_2 onPlay, Channel channel) {
            this.onPlay = onPlay;
            this.channel = channel;
        }

        @Override
        public final Object a() {
            this.onPlay.invoke(this.channel);
            return n2.n_2.a;
        }
    }
}
