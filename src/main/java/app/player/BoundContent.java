/*
 * Sends a text, a modifier and changed bits to one of two SessionFlags renderers: kind 0 calls
 * headerText and any other kind calls bodyText.
 */
package app.player;

public final class BoundContent implements B2.e_2 {
    public final int kind;
    public final String text;
    public final X.o_2 modifier;
    public final int changedBits;

    public BoundContent(String text, X.o_2 modifier, int changedBits, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and is otherwise ignored. Both branches
        // force the lowest bit of changedBits on before L.d_2.g0, so 4 becomes 5 and 5 stays 5.
        switch (kind) {
            case 0: {
                int changed = L.d_2.g0(this.changedBits | 1);
                SessionFlags.headerText(this.text, this.modifier, composer, changed);
                return n2.n_2.a;
            }
            default: {
                int changed = L.d_2.g0(this.changedBits | 1);
                SessionFlags.bodyText(this.text, this.modifier, composer, changed);
                return n2.n_2.a;
            }
        }
    }
}
