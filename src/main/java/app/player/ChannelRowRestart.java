/*
 * Keeps channelRow's name, logo URL, selection flag, click action and changed bits; e calls
 * OnboardingScreensKt.channelRow again with them and the composer, changed's lowest bit set
 * through L.d_2.g0.
 */
package app.player;

/** Restart block of channelRow. */
public final class ChannelRowRestart implements B2.e_2 {
    public final String name;
    public final String logoUrl;
    public final boolean selected;
    public final B2.a onClick;
    public final int changed;

    public ChannelRowRestart(String name, String logoUrl, boolean selected, B2.a onClick, int changed, int kind) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreensKt.channelRow(name, logoUrl, selected, onClick, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
