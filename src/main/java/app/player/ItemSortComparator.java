/*
 * Provides the sort orders for items, entries, groups and files as one Comparator whose kind field
 * chooses the comparison. Each branch casts both arguments to the type it expects and returns
 * Kotlin's compareValues result, which places null before any non-null value. Descending orders
 * come from passing the second argument before the first. Several branches compare a boolean test
 * in swapped order, so entries that pass it come first.
 */
package app.player;

import app.ranking.EventRanking;
import app.sports.EventItem;
import base.ValuePair;
import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import model.IndexedEntry;
import model.Item;
import model.ItemGroup;
import model.KeyParser;
import model.Option;
import model.OrderedItem;
import model.TimedEntry;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import util.ItemUtils;

// Each kind selects a different ordering; missing times sort last (MAX_VALUE) or count as 0.
public final class ItemSortComparator implements Comparator {
    /**
     * Fixed per instance; 0 to 21 have explicit branches, and any other value uses the TimedEntry
     * ordering in the default branch.
     */
    public final int kind;

    public ItemSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ValuePair firstPair = (ValuePair) obj;
                ValuePair secondPair = (ValuePair) obj2;
                // Names are lowered with Locale.ROOT so the order does not depend on the device
                // locale. "Beta" and "alpha" compare as "beta" and "alpha", which puts alpha
                // first.
                String firstName = ((Option) firstPair.first).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                String secondName = ((Option) secondPair.first).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(secondName, "toLowerCase(...)");
                return ComparisonsKt.compareValues(firstName, secondName);
            }
            case 1:
                return ComparisonsKt.compareValues(((OrderedItem) obj).order, ((OrderedItem) obj2).order);
            case 2:
                // Arguments are swapped, so pairs with the larger Integer come first, and a null
                // second sorts after the non-null ones.
                return ComparisonsKt.compareValues((Integer) ((ValuePair) obj2).second, (Integer) ((ValuePair) obj).second);
            case 3: {
                // Ascending by time, with a missing time read as Long.MAX_VALUE. Times 5 and null
                // compare as 5 against MAX_VALUE, so the timed item comes first; two missing times
                // compare equal.
                Long time = ((Item) obj).time;
                if (time != null) {
                    long longValue = time.longValue();
                    Long otherTime = ((Item) obj2).time;
                    return ComparisonsKt.compareValues(Long.valueOf(longValue), otherTime != null ? Long.valueOf(otherTime.longValue()) : Long.MAX_VALUE);
                }
                long missing = Long.MAX_VALUE;
                Long otherTime = ((Item) obj2).time;
                return ComparisonsKt.compareValues(Long.valueOf(missing), otherTime != null ? Long.valueOf(otherTime.longValue()) : Long.MAX_VALUE);
            }
            case 4:
                // Both keys pass through KeyParser.parse first, so the order follows the parsed
                // values rather than the raw strings.
                return ComparisonsKt.compareValues(KeyParser.parse((String) ((ValuePair) obj).first), KeyParser.parse((String) ((ValuePair) obj2).first));
            case 5: {
                // Same rule as kind 3.
                Long time = ((Item) obj).time;
                if (time != null) {
                    long longValue = time.longValue();
                    Long otherTime = ((Item) obj2).time;
                    return ComparisonsKt.compareValues(Long.valueOf(longValue), otherTime != null ? Long.valueOf(otherTime.longValue()) : Long.MAX_VALUE);
                }
                long missing = Long.MAX_VALUE;
                Long otherTime = ((Item) obj2).time;
                return ComparisonsKt.compareValues(Long.valueOf(missing), otherTime != null ? Long.valueOf(otherTime.longValue()) : Long.MAX_VALUE);
            }
            case 6:
                // Swapped booleans: false sorts before true, so marked items come first. Kinds 13
                // and 21 repeat this rule.
                return ComparisonsKt.compareValues(((Item) obj2).marked, ((Item) obj).marked);
            case 7:
                // Entries with a positive count come before those with zero or less; entries on
                // the same side compare equal.
                return ComparisonsKt.compareValues(((CountedEntry) obj2).count > 0, ((CountedEntry) obj).count > 0);
            case 8:
                // Ascending by the paired item's time with no default, so a null time sorts before
                // every timed one, unlike kinds 3 and 5.
                return ComparisonsKt.compareValues(((Item) ((ValuePair) obj).second).time, ((Item) ((ValuePair) obj2).second).time);
            case 9:
                // Higher rankOf values come first.
                return ComparisonsKt.compareValues(ItemUtils.rankOf((Item) obj2), ItemUtils.rankOf((Item) obj));
            case 10:
                // Heavier weight comes first.
                return ComparisonsKt.compareValues(((LabeledEntry) obj2).weight, ((LabeledEntry) obj).weight);
            case 11: {
                LabeledEntry first = (LabeledEntry) obj;
                LabeledEntry second = (LabeledEntry) obj2;
                String firstLabel = first.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(firstLabel, "toLowerCase(...)");
                String secondLabel = second.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(secondLabel, "toLowerCase(...)");
                return ComparisonsKt.compareValues(firstLabel, secondLabel);
            }
            case 12: {
                Long time = ((Item) ((ValuePair) obj2).second).time;
                Long otherTime = ((Item) ((ValuePair) obj).second).time;
                // Descending by time with null read as 0, so untimed pairs go after any pair with
                // a positive time.
                return ComparisonsKt.compareValues(Long.valueOf(time != null ? time.longValue() : 0L), Long.valueOf(otherTime != null ? otherTime.longValue() : 0L));
            }
            case 13:
                return ComparisonsKt.compareValues(((Item) obj2).marked, ((Item) obj).marked);
            case 14:
                // Highest score comes first.
                return ComparisonsKt.compareValues(EventRanking.score((EventItem) obj2), EventRanking.score((EventItem) obj));
            case 15:
                // Descending by the rank of each pair's first item.
                return ComparisonsKt.compareValues(ItemUtils.rankOf((Item) ((ValuePair) obj2).first), ItemUtils.rankOf((Item) ((ValuePair) obj).first));
            case 16:
                // Most recently modified files come first. File.lastModified returns 0 for a
                // missing or unreadable file, so such files end up last.
                return ComparisonsKt.compareValues(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 17: {
                // Same rule as kind 12, applied to items directly.
                Long time = ((Item) obj2).time;
                Long otherTime = ((Item) obj).time;
                return ComparisonsKt.compareValues(Long.valueOf(time != null ? time.longValue() : 0L), Long.valueOf(otherTime != null ? otherTime.longValue() : 0L));
            }
            case 18: {
                // Groups holding any marked item come first.
                boolean secondMarked = false;
                // Each scan stops at the first marked item, and an empty group counts as unmarked.
                for (Object item : ((ItemGroup) obj2).items) {
                    if (((Item) item).marked) {
                        secondMarked = true;
                        break;
                    }
                }
                Boolean valueOf = Boolean.valueOf(secondMarked);
                boolean firstMarked = false;
                for (Object item : ((ItemGroup) obj).items) {
                    if (((Item) item).marked) {
                        firstMarked = true;
                        break;
                    }
                }
                Boolean valueOf2 = Boolean.valueOf(firstMarked);
                return ComparisonsKt.compareValues(valueOf, valueOf2);
            }
            case 19:
                // Ascending by index.
                return ComparisonsKt.compareValues(((IndexedEntry) obj).index, ((IndexedEntry) obj2).index);
            case 20:
                // Items with a non-null extra come first.
                return ComparisonsKt.compareValues(((Item) obj2).extra != null, ((Item) obj).extra != null);
            case 21:
                return ComparisonsKt.compareValues(((Item) obj2).marked, ((Item) obj).marked);
            default: {
                // Same null-last rule as kind 3, applied to TimedEntry.
                Long time = ((TimedEntry) obj).time;
                if (time != null) {
                    long longValue = time.longValue();
                    Long otherTime = ((TimedEntry) obj2).time;
                    return ComparisonsKt.compareValues(Long.valueOf(longValue), otherTime != null ? Long.valueOf(otherTime.longValue()) : Long.MAX_VALUE);
                }
                long missing = Long.MAX_VALUE;
                Long otherTime = ((TimedEntry) obj2).time;
                return ComparisonsKt.compareValues(Long.valueOf(missing), otherTime != null ? Long.valueOf(otherTime.longValue()) : Long.MAX_VALUE);
            }
        }
    }
}
