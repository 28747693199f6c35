// Stand-in for kotlin.text.Regex (text.Regex): the same type as K2.h_2.
package text;

public class Regex extends K2.h_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
