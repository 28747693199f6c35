// Stand-in for an R8 merge group (E.w_2) of Compose text: a word segment finder over a text, by kind.
package E;

public final class w_2 {
    public final CharSequence text;
    public final Object iterator;

    public w_2(CharSequence text, int kind, Object iterator) {
        this.text = text;
        this.iterator = iterator;
    }
}
