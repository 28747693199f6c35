/*
 * Stores a fixed Option into a MutableValue each time this no-argument callback is invoked.
 */
package app.player;

import base.UnitValue;
import fn.Fn0;
import model.Option;
import runtime.MutableValue;

public final class SetValueAction implements Fn0 {
    public final int kind;
    public final Option value;
    public final MutableValue holder;

    public SetValueAction(Option value, MutableValue holder, int kind) {
        this.kind = kind;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Every kind runs the same setValue, so kind does not change the result; each call writes
        // the same Option again.
        switch (this.kind) {
            case 0:
                this.holder.setValue(this.value);
                return UnitValue.INSTANCE;
            case 1:
                this.holder.setValue(this.value);
                return UnitValue.INSTANCE;
            case 2:
                this.holder.setValue(this.value);
                return UnitValue.INSTANCE;
            case 3:
                this.holder.setValue(this.value);
                return UnitValue.INSTANCE;
            default:
                this.holder.setValue(this.value);
                return UnitValue.INSTANCE;
        }
    }
}
