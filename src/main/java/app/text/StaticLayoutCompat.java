package app.text;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    /**
     * Passes the builder and the int through unchanged to the helper.
     */
    public static final void configure(StaticLayout.Builder builder, int i) {
        A0.a.n(builder, i);
    }
}
