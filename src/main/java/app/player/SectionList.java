package app.player;

import java.util.List;

/** A list of items by name; choosing one passes it to onClick. */
public abstract class SectionList {
    public static final void render(List items, B2.c_2 onClick, X.o_2 modifier, L.p_2 composer, int changed) {
        composer.W(-2103357462);
        SportsRowsKt.ItemList(items, onClick, L.p_2.unwrap(composer), 0);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListSectionUpdate(items, onClick, modifier, changed, 0);
        }
    }
}
