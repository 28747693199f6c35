// Stand-in for kotlin.text.Regex under its R8 name (K2.h_2). It holds a real kotlin.text.Regex
// and hands each call on to it: a(containsMatchIn), b(find), e(replace), f(split with the limit first).
package K2;

import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class h_2 {
    public final Regex regex;

    public h_2(Regex regex) {
        this.regex = regex;
    }

    public h_2(String pattern) {
        this(new Regex(pattern));
    }

    /** The int is R8's constructor mask: the options were left at their default. */
    public h_2(String pattern, int mask) {
        this(pattern);
    }

    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final e_2 b(CharSequence input, int startIndex) {
        MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new e_2(match);
    }

    public final String e(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public final List f(int limit, CharSequence input) {
        return regex.split(input, limit);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
