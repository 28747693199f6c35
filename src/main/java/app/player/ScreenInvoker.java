/*
 * Replays a call to one of three screen functions (itemList, profileScreen or entryScreen) using
 * arguments captured at construction. When invoked it takes only a composer and an Integer. Each
 * constructor fixes kind and stores its arguments in shared fields whose types differ per kind,
 * and invoke casts them back into the order the target screen expects. Before each call, the
 * stored changed mask has its lowest bit set and goes through updateChangedFlags.
 */
package app.player;

import base.FunctionBase;
import base.UnitValue;
import fn.Fn0;
import fn.Fn1;
import fn.Fn2;
import java.util.List;
import java.util.Map;
import java.util.Set;
import model.ScreenState;
import model.TimedEntry;
import runtime.ComposeOps;
import runtime.UiComposer;
import ui.UiModifier;

public final class ScreenInvoker implements Fn2 {
    /**
     * The three constructors set 0, 1 and 2; kind 2 and any other value reach entryScreen.
     */
    public final int kind;
    public final Object action;
    public final List items;
    public final boolean flag;
    public final Object first;
    public final FunctionBase second;
    public final FunctionBase third;
    /**
     * keys and map carry different types per kind: a Set and a UiModifier in kind 0, a String and
     * a Map in kind 1, and two Lists in kind 2.
     */
    public final Object keys;
    public final Object map;
    public final int changed;

    public ScreenInvoker(ScreenState state, List items, Fn2 second, Fn0 action, boolean flag, Fn0 third, String keys, Map map, int changed) {
        this.kind = 1;
        this.first = state;
        this.items = items;
        this.second = second;
        this.action = action;
        this.flag = flag;
        this.third = third;
        this.keys = keys;
        this.map = map;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The getClass call above only forces a null check on the Integer argument, whose
                // value is otherwise unused; the mask passed on comes from the captured changed
                // value.
                int flags = ComposeOps.updateChangedFlags(this.changed | 1);
                Fn1 third = (Fn1) this.third;
                UiModifier modifier = (UiModifier) this.map;
                // Fields are read back into the parameter slots they were stored from by the
                // kind-0 constructor, so reordering either side alone breaks the casts.
                ItemListScreen.itemList(this.items, this.flag, (Fn1) this.first, (Fn0) this.action, (Set) this.keys, (Fn1) this.second, third, modifier, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeOps.updateChangedFlags(this.changed | 1);
                List list = this.items;
                String keys = (String) this.keys;
                Map map = (Map) this.map;
                ProfileScreen.profileScreen((ScreenState) this.first, list, (Fn2) this.second, (Fn0) this.action, this.flag, (Fn0) this.third, keys, map, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeOps.updateChangedFlags(this.changed | 1);
                // In this kind, action holds the TimedEntry rather than a callback.
                EntryScreen.entryScreen((TimedEntry) this.action, this.items, (List) this.keys, (List) this.map, (Fn1) this.first, (Fn1) this.second, (Fn1) this.third, this.flag, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ScreenInvoker(TimedEntry action, List items, List keys, List map, Fn1 first, Fn1 second, Fn1 third, boolean flag, int changed) {
        this.kind = 2;
        this.action = action;
        this.items = items;
        this.keys = keys;
        this.map = map;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    public ScreenInvoker(List items, boolean flag, Fn1 first, Fn0 action, Set keys, Fn1 second, Fn1 third, UiModifier map, int changed) {
        this.kind = 0;
        this.items = items;
        this.flag = flag;
        this.first = first;
        this.action = action;
        this.keys = keys;
        this.second = second;
        this.third = third;
        this.map = map;
        this.changed = changed;
    }
}
