package app.sports;

import app.catalog.PrimaryComparator;
import java.util.Locale;

/**
 * The first key of the app's sorts, by kind: 0 category counts (largest first), 1 channels by
 * name, 3 programmes on now before the others, 8 teams by name, 11 starred teams by league and
 * team, 13 games by start (unknown last), 18 (id, movie) pairs by title.
 */
public final class SortComparator implements PrimaryComparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return d0.f_2.o((Integer) ((n2.g) b).e, (Integer) ((n2.g) a).e);
            case 1:
                return d0.f_2.o(((Channel) a).name.toLowerCase(Locale.ROOT), ((Channel) b).name.toLowerCase(Locale.ROOT));
            case 3:
                return d0.f_2.o(Boolean.valueOf(((QueryResult) b).isLive()), Boolean.valueOf(((QueryResult) a).isLive()));
            case 8:
                return d0.f_2.o(((TeamEntry) a).team.name.toLowerCase(Locale.ROOT), ((TeamEntry) b).team.name.toLowerCase(Locale.ROOT));
            case 11:
                StringPair p = (StringPair) a;
                StringPair q = (StringPair) b;
                return d0.f_2.o((p.first + "\u0000" + p.second).toLowerCase(Locale.ROOT), (q.first + "\u0000" + q.second).toLowerCase(Locale.ROOT));
            case 13:
                Long start = ((EventItem) a).startTime;
                Long otherStart = ((EventItem) b).startTime;
                return d0.f_2.o(start == null ? Long.valueOf(Long.MAX_VALUE) : start, otherStart == null ? Long.valueOf(Long.MAX_VALUE) : otherStart);
            default:
                return d0.f_2.o(((Movie) ((n2.g) a).e).name.toLowerCase(Locale.ROOT), ((Movie) ((n2.g) b).e).name.toLowerCase(Locale.ROOT));
        }
    }
}
