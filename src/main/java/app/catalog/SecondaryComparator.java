/*
 * Adds a second sort key on top of a wrapped comparator for query results and search hits. compare
 * asks the wrapped comparator first and, only on a tie, compares a value derived with the help of
 * context: a programme classification, a recorded time, or a match rank.
 */
package app.catalog;

import app.sports.QueryResult;
import app.sports.SearchHit;
import app.sports.SearchHitComparator;
import app.sports.SearchRanking;
import d0.f_2;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * context holds a different type per mode: a GuideViewModel in mode 0, a LinkedHashMap of times in
 * mode 1, and a List otherwise. A mismatch throws ClassCastException.
 */
public final class SecondaryComparator implements Comparator {
    public final int mode;
    /**
     * Must match mode: a SwitchingComparator in mode 0, a LeadingComparator in mode 1 and a
     * SearchHitComparator otherwise, or the cast in compare fails.
     */
    public final Comparator comparator;
    public final Object context;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int compare = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                return compare == 0 ? f_2.o(GuideViewModel.classifyProgramme((GuideViewModel) this.context, (QueryResult) obj), GuideViewModel.classifyProgramme((GuideViewModel) this.context, (QueryResult) obj2)) : compare;
            case 1:
                int compare2 = ((LeadingComparator) this.comparator).compare(obj, obj2);
                if (compare2 == 0) {
                    // Entries without a recorded time sort last.
                    LinkedHashMap times = (LinkedHashMap) this.context;
                    Long time = (Long) times.get((QueryResult) obj);
                    Long otherTime = (Long) times.get((QueryResult) obj2);
                    // For example, a map holding 5 for obj and nothing for obj2 compares 5 with
                    // Long.MAX_VALUE.
                    compare2 = f_2.o(time == null ? Long.valueOf(Long.MAX_VALUE) : time, otherTime == null ? Long.valueOf(Long.MAX_VALUE) : otherTime);
                }
                return compare2;
            default:
                int compare3 = ((SearchHitComparator) this.comparator).compare(obj, obj2);
                return compare3 == 0 ? f_2.o(SearchRanking.matchRank((SearchHit) obj, (List) this.context), SearchRanking.matchRank((SearchHit) obj2, (List) this.context)) : compare3;
        }
    }

    /**
     * Arguments come as comparator, context, mode, the reverse of the mode-first order that
     * SwitchingComparator takes.
     */
    public SecondaryComparator(Comparator comparator, Object context, int mode) {
        this.mode = mode;
        this.comparator = comparator;
        this.context = context;
    }
}
