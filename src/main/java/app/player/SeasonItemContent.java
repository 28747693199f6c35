package app.player;

import app.sports.EventItem;

import java.util.ArrayList;

/**
 * An item of a LazyRow of events (ContentLambda kind 8): the event at the index as a button with
 * its title, which hands the event to the callback. Kind 0 is the only kind.
 */
public final class SeasonItemContent implements B2.g {
    public final ArrayList items;
    public final B2.c_2 callback;
    public final int kind;

    public SeasonItemContent(ArrayList items, B2.c_2 callback, int kind) {
        this.items = items;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        int index = ((Number) indexObject).intValue();
        EventItem item = (EventItem) items.get(index);
        composer.U(-1027541925);
        Buttons.textButton(item.displayTitle(), new SetupAction(callback, item), null, false, composer, 0, 12);
        composer.p(false);
        return n2.n_2.a;
    }
}
