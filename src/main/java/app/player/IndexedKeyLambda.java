package app.player;

import java.util.List;

/** The lazy-list key of LibraryActions' list (kind 27): a {@link KeyLookup}. */
public final class IndexedKeyLambda extends KeyLookup {
    public IndexedKeyLambda(kotlin.jvm.functions.Function1 selector, List items, int kind) {
        super(selector, items, kind);
    }
}
