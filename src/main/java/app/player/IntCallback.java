/*
 * Pairs a callback with a fixed int: a() boxes value as an Integer, passes it to callback.invoke
 * and returns n2.n_2.a, and both kind branches do exactly the same.
 */
package app.player;

public final class IntCallback implements B2.a {
    public final int kind;
    public final B2.c_2 callback;
    public final int value;

    public IntCallback(B2.c_2 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return n2.n_2.a;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return n2.n_2.a;
        }
    }
}
