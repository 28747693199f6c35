/*
 * A callback that renders a section list: e takes a composer and an Integer, then calls
 * SectionList.render with the stored items, content and modifier and with the converted flags.
 */
package app.player;

import java.util.List;

public final class ListSectionUpdate implements B2.e_2 {
    public final int kind;
    public final List items;
    public final B2.c_2 content;
    public final X.o_2 modifier;
    public final int flags;

    public ListSectionUpdate(List items, B2.c_2 content, X.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object e(Object obj, Object i) {
        // i must be an Integer: the cast throws ClassCastException for any other type, and
        // getClass throws NullPointerException on null.
        L.p_2 composer = (L.p_2) obj;
        ((Integer) i).getClass();
                
        switch (kind) {
            case 0: {   
                // The lowest bit of flags is set before L.d_2.g0 converts it; for example, flags 4
                // becomes 5.
                SectionList.render(items, content, modifier, composer, L.d_2.g0(this.flags | 1));
                return n2.n_2.a;
            }
            default: {      
                SectionList.render(items, content, modifier, composer, L.d_2.g0(this.flags | 1));
                return n2.n_2.a;
            }
        }
    }
}
