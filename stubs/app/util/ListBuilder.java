// Stand-in for buildList's createListBuilder() and build() (app.util.ListBuilder).
package app.util;

import java.util.List;

public final class ListBuilder {
    private ListBuilder() {
    }

    public static ResultList create() {
        return new ResultList();
    }

    /**
     * This only wraps the list in a read-only view, so the ResultList passed in stays writable,
     * unlike Kotlin's build(), which makes the builder itself read-only.
     */
    public static List build(ResultList list) {
        return java.util.Collections.unmodifiableList(list);
    }
}
