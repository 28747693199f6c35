package app.player;

import base.UnitValue;
import fn.Fn0;
import fn.Fn1;
import fn.Fn2;
import model.Choice;
import snapshot.StateList;
import support.LambdaBase;

/**
 * The clicks of the picker's cells. Kind 2 toggles a choice's id in the selection, kind 4 passes
 * a tile to its callback, kind 5 passes an entry and its config.
 */
public final class TargetAction extends LambdaBase implements Fn0 {
    public final Object target;
    public final int kind;
    public final Object value;
    public final Object extra;

    public TargetAction(Object target, int kind, Object value) {
        this(target, kind, value, null);
    }

    public TargetAction(Object target, int kind, Object value, Object extra) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                StateList selected = (StateList) this.target;
                String id = ((Choice) this.value).id;
                if (!selected.remove(id)) {
                    selected.add(id);
                }
                break;
            }
            case 4:
                ((Fn1) this.target).invoke(this.value);
                break;
            default:
                ((Fn2) this.target).invoke(this.value, this.extra);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
