/*
 * Turns a one-argument callback and its argument into a no-argument action: invoke calls callback
 * with arg and returns UnitValue.INSTANCE, and kind is only stored.
 */
package app.player;

import base.UnitValue;
import fn.Fn0;
import fn.Fn1;
import support.LambdaBase;

/** A click that passes its argument on to a one-argument callback. */
public final class ArgAction extends LambdaBase implements Fn0 {
    public final int kind;
    public final Object arg;
    public final Fn1 callback;

    public ArgAction(int kind, Object arg, Fn1 callback) {
        super(0);
        this.kind = kind;
        this.arg = arg;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.arg);
        return UnitValue.INSTANCE;
    }
}
