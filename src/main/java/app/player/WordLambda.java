/*
 * Returns the word with its first character upper-cased in the root locale and the rest unchanged.
 */
package app.player;

import java.util.Locale;

/** Capitalises one word of the locals name: "york" becomes "York". */
public final class WordLambda implements B2.c_2 {
    public WordLambda(int kind) {
    }

    @Override
    public final Object invoke(Object obj) {
        String word = (String) obj;
        C2.k_2.e("it", word);
        // substring(0, 1) would throw on an empty word.
        if (word.length() == 0) {
            return word;
        }
        String first = word.substring(0, 1).toUpperCase(Locale.ROOT);
        C2.k_2.d("toUpperCase(...)", first);
        return first.concat(word.substring(1));
    }
}
