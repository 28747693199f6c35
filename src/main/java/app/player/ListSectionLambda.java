/*
 * One-argument callback whose behaviour is chosen by kind and which pairs a caller's callback with
 * a state holder. Kinds 0, 4 and default take a single value (a Channel or a zip string), update
 * the state, and then pass that value to the callback. Kinds 1, 2, 3 and 5 take a list or row
 * scope and build items from the list read out of the state. Every branch returns Unit.
 */
package app.player;

import B2.Function1;
import C.KeyLambda;
import C2.Intrinsics;
import app.catalog.ItemKeySelector;
import app.sports.Channel;
import java.util.List;
import n2.Unit;

public final class ListSectionLambda implements B2.c_2 {
    /**
     * Set at construction. Values 0 to 5 have their own branch, and any other value takes the
     * zip-string branch.
     */
    public final int kind;
    public final Function1 callback;
    public final L.b0_2 state;

    /**
     * This constructor and the one at the end of the class differ only in parameter order; both
     * store the same three fields.
     */
    public ListSectionLambda(Function1 callback, L.b0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Channel channel = (Channel) arg;
                    Intrinsics.e("it", channel);
                    // The state is set to false before the callback runs, so the callback already
                    // sees the new state.
                    this.state.setValue(Boolean.FALSE);
                    callback.invoke(channel);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    x.h_2 listScope = (x.h_2) arg;
                    Intrinsics.e("$this$LazyColumn", listScope);
                    L.b0_2 state = this.state;
                    // The headline and rail items are added only when the list is non-empty. The
                    // "no-card" item that follows is added in either case.
                    if (!((List) state.getValue()).isEmpty()) {
                        t1.a.m(listScope, "fight-hl-head2", HighlightListItems.headline, 2);
                        // The rail receives the same callback and state, so it reads the current
                        // list itself rather than a copy taken here.
                        HighlightRail rail = new HighlightRail(callback, state, 0);
                        t1.a.m(listScope, "fight-hl-rail2", new T.a(-367444732, rail, true), 2);
                    }
                    t1.a.m(listScope, "no-card", HighlightListItems.empty, 2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    x.h_2 rowScope = (x.h_2) arg;
                    Intrinsics.e("$this$LazyRow", rowScope);
                    // The list is read once here. The size, key, content type and item lambdas all
                    // use this same instance, so they agree with the count passed to P.
                    List value = (List) this.state.getValue();
                    ItemKeySelector keySelector = new ItemKeySelector(7);
                    int size = value.size();
                    KeyLambda key = new KeyLambda(keySelector, 20, value);
                    ItemTypeLambda contentType = new ItemTypeLambda(4, value);
                    RowItemLambda item = new RowItemLambda(3, callback, value);
                    rowScope.P(size, key, contentType, new T.a(-1091073711, item, true));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    x.h_2 rowScope = (x.h_2) arg;
                    Intrinsics.e("$this$LazyRow", rowScope);
                    List value = (List) this.state.getValue();
                    // This follows kind 2 step for step, but uses selector 8, key variant 21,
                    // content type 5 and item variant 4.
                    ItemKeySelector keySelector = new ItemKeySelector(8);
                    int size = value.size();
                    KeyLambda key = new KeyLambda(keySelector, 21, value);
                    ItemTypeLambda contentType = new ItemTypeLambda(5, value);
                    RowItemLambda item = new RowItemLambda(4, callback, value);
                    rowScope.P(size, key, contentType, new T.a(-1091073711, item, true));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Channel channel = (Channel) arg;
                    Intrinsics.e("it", channel);
                    // Unlike kind 0, this branch sets the state to null rather than false before
                    // forwarding the channel.
                    this.state.setValue(null);
                    callback.invoke(channel);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    x.h_2 rowScope = (x.h_2) arg;
                    Intrinsics.e("$this$LazyRow", rowScope);
                    List value = (List) this.state.getValue();
                    ItemKeySelector keySelector = new ItemKeySelector(20);
                    int size = value.size();
                    // Kind 5 builds its key with TeamEntry instead of KeyLambda. The other parts
                    // follow kind 2, with different variant numbers.
                    TeamEntry key = new TeamEntry(keySelector, value, 17);
                    ItemTypeLambda contentType = new ItemTypeLambda(28, value);
                    RowItemLambda item = new RowItemLambda(6, callback, value);
                    rowScope.P(size, key, contentType, new T.a(-1091073711, item, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch the argument must be a String; any other type throws
                    // ClassCastException at this cast.
                    String zip = (String) arg;
                    Intrinsics.e("zip", zip);
                    this.state.setValue(Boolean.FALSE);
                    callback.invoke(zip);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the first constructor, with state taken before callback.
     */
    public ListSectionLambda(L.b0_2 state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}
