/*
 * Fills a lazy vertical grid scope with a top header, an action entry, chip and genre sections
 * with their headers, and an optional list section. Each selectable section gets its selected set
 * and toggle callback through SetItemContent or ListItemContent. Each call to t1.a gets its own
 * UiLambdas key variant, or a ListKeyLambda for the list.
 */
package app.player;

import java.util.List;
import java.util.Set;

import app.catalog.ListKeyLambda;
import app.sports.LeagueCatalog;
import app.sports.UiLambdas;

public final class LazyGridContent implements B2.c_2 {
    public final List items;
    public final B2.a onAction;
    public final int actionIndex;
    public final Set selectedChips;
    public final B2.c_2 onChipToggle;
    public final Set selectedGenres;
    public final B2.c_2 onGenreToggle;
    public final Set selectedItems;
    public final B2.c_2 onItemToggle;

    public LazyGridContent(List items, B2.a onAction, int actionIndex, Set selectedChips, B2.c_2 onChipToggle,
                           Set selectedGenres, B2.c_2 onGenreToggle, Set selectedItems, B2.c_2 onItemToggle) {
        this.items = items;
        this.onAction = onAction;
        this.actionIndex = actionIndex;
        this.selectedChips = selectedChips;
        this.onChipToggle = onChipToggle;
        this.selectedGenres = selectedGenres;
        this.onGenreToggle = onGenreToggle;
        this.selectedItems = selectedItems;
        this.onItemToggle = onItemToggle;
    }

    @Override
    public final Object invoke(Object obj) {
        y.j_2 lazyGridScope = (y.j_2) obj;
        C2.k_2.e("$this$LazyVerticalGrid", lazyGridScope);
        // Calls to t1.a run in a fixed order: top header, action, chips header and entries, genres
        // header and entries, then the list. Reordering these calls changes the order in which
        // sections are passed to the scope.
        t1.a.n(lazyGridScope, null, new UiLambdas(9), GridHeaders.topHeader, 5);
        UiLambdas actionKey = new UiLambdas(10);
        ActionItemContent actionContent = new ActionItemContent(this.onAction, this.actionIndex, 0);
        t1.a.n(lazyGridScope, null, actionKey, new T.a(1305644520, actionContent, true), 5);
        t1.a.n(lazyGridScope, null, new UiLambdas(11), GridHeaders.chipsHeader, 5);
        // Chip and genre entry counts come from LeagueCatalog.chips and LeagueCatalog.genres, not
        // from the selected sets, which are only handed to the content lambdas.
        int size = LeagueCatalog.chips.size();
        UiLambdas chipKey = new UiLambdas(12);
        SetItemContent chipContent = new SetItemContent(this.selectedChips, this.onChipToggle, 0);
        t1.a.p(lazyGridScope, size, chipKey, new T.a(-353396104, chipContent, true));
        t1.a.n(lazyGridScope, null, new UiLambdas(13), GridHeaders.genresHeader, 5);
        int size2 = LeagueCatalog.genres.size();
        UiLambdas genreKey = new UiLambdas(14);
        SetItemContent genreContent = new SetItemContent(this.selectedGenres, this.onGenreToggle, 1);
        t1.a.p(lazyGridScope, size2, genreKey, new T.a(1358467617, genreContent, true));
        List list = this.items;
        // With an empty items list, both the list header and the list entries are skipped. With 3
        // items, t1.a.p gets size 3 and a ListKeyLambda over the same list.
        if (!list.isEmpty()) {
            t1.a.n(lazyGridScope, null, new UiLambdas(15), GridHeaders.listHeader, 5);
            int size3 = list.size();
            ListKeyLambda listKey = new ListKeyLambda(5, list);
            ListItemContent listContent = new ListItemContent(list, this.selectedItems, this.onItemToggle, 0);
            t1.a.p(lazyGridScope, size3, listKey, new T.a(-1023901571, listContent, true));
        }
        return n2.n_2.a;
    }
}
