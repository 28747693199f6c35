// Stand-in for kotlin.text.MatchResult under its R8 name (K2.e_2): a() is groupValues, b() the range.
package K2;

import kotlin.text.MatchResult;

public final class e_2 {
    public final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    public final d_2 a() {
        return new d_2(match.getGroupValues());
    }

    public final Range b() {
        return new Range(match.getRange().getFirst(), match.getRange().getLast());
    }

    /** The matched range: d is its first index, e its last. */
    public static final class Range {
        public final int d;
        public final int e;

        Range(int first, int last) {
            this.d = first;
            this.e = last;
        }
    }
}
