/*
 * Click action that records a QueryResult as the current selection and then passes it to onSelect,
 * returning Unit. The kind field picks a branch, but all three branches take the same steps.
 */
package app.player;

import B2.Function0;
import B2.Function1;
import app.sports.QueryResult;
import n2.Unit;

public final class SelectItemAction implements Function0 {
    public final int kind;
    /**
     * Captured at construction, so every invoke selects this same item.
     */
    public final QueryResult item;
    public final Function1 onSelect;
    public final L.b0_2 selection;

    public SelectItemAction(int kind, Function1 onSelect, L.b0_2 selection, QueryResult item) {
        this.kind = kind;
        this.item = item;
        this.onSelect = onSelect;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 onSelect = this.onSelect;
        QueryResult item = this.item;
        L.b0_2 selection = this.selection;
        // Kinds 0 and 1 have their own branch and any other value takes default. In each branch
        // the selection is set before onSelect runs, so the callback sees the new selection.
        switch (kind) {
            case 0:
                {
                    float itemPadding = SelectionListKt.itemPadding;
                    selection.setValue(item);
                    onSelect.invoke(item);
                    return unit;
                }
            case 1:
                {
                    float itemPadding = SelectionListKt.itemPadding;
                    selection.setValue(item);
                    onSelect.invoke(item);
                    return unit;
                }
            default:
                {
                    float itemPadding = SelectionListKt.itemPadding;
                    selection.setValue(item);
                    onSelect.invoke(item);
                    return unit;
                }
        }
    }
}
