/*
 * Redraws showLabeledText with the three captured strings; the kind given to the constructor is
 * not kept.
 */
package app.player;

/** Restart block of ChannelPlayerScreen.showLabeledText (kind 11). */
public final class StringTripleRestart implements B2.e_2 {
    public final String label;
    public final String highValue;
    public final String lowValue;
    public final int changed;

    public StringTripleRestart(String label, String highValue, String lowValue, int changed, int kind) {
        this.label = label;
        this.highValue = highValue;
        this.lowValue = lowValue;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they go through g0, so 16 becomes 17.
        ChannelPlayerScreen.showLabeledText(label, highValue, lowValue, (runtime.Composer) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
