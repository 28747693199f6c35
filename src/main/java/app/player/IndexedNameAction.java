/*
 * Resolves a stored index against a list chosen by kind and passes the result to the callback.
 * Kind 0 sends the id of the chip at that index in LeagueCatalog.chips, kind 1 the id from
 * LeagueCatalog.genres, and any other kind sends the index itself boxed as an Integer.
 */
package app.player;

import app.sports.Chip;
import app.sports.LeagueCatalog;
import core.DefaultSentinel;
import functions.Action;
import functions.ActionCallback;

public final class IndexedNameAction implements Action {
    public final int kind;
    public final ActionCallback callback;
    public final int index;

    public IndexedNameAction(ActionCallback callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The index must lie within the list's bounds, or List.get throws before the
                // callback runs.
                String chipId = ((Chip) LeagueCatalog.chips.get(this.index)).id;
                this.callback.invoke(chipId);
                return DefaultSentinel.INSTANCE;
            case 1:
                String genreId = ((Chip) LeagueCatalog.genres.get(this.index)).id;
                this.callback.invoke(genreId);
                return DefaultSentinel.INSTANCE;
            default:
                Integer boxedIndex = Integer.valueOf(this.index);
                this.callback.invoke(boxedIndex);
                return DefaultSentinel.INSTANCE;
        }
    }
}
