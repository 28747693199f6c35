package app.player;

import java.util.List;

/** The lazy-list content type of LibraryActions' list (kind 7): a {@link TypeAtIndex}. */
public final class ListContentTypeLambda extends TypeAtIndex {
    public ListContentTypeLambda(int kind, List items) {
        super(kind, items);
    }
}
