package app.player;

import java.util.List;

/** The lazy-list content type of a game row (kind 12): a {@link TypeAtIndex}. */
public final class TypeLookup extends TypeAtIndex {
    public TypeLookup(int kind, List items) {
        super(kind, items);
    }
}
