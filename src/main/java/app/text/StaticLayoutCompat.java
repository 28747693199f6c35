/*
 * Holds one static helper that passes the builder and the mode, unchanged, to A0.a.n.
 */
package app.text;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    /**
     * Sets the builder's justification mode.
     */
    public static final void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        A0.a.n(builder, justificationMode);
    }
}
