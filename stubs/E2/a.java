// Stand-in for an R8-merged holder of statics (E2.a). From the Kotlin library: d(matcher, from,
// input), the next match of a matcher's pattern in input (kotlin.text's findNext).
package E2;

import java.util.regex.Matcher;

public final class a {
    private a() {
    }

    public static K2.e_2 d(Matcher matcher, int from, CharSequence input) {
        return new K2.h_2(new kotlin.text.Regex(matcher.pattern())).b(input, from);
    }
}
