package app.player;

/** Restart block of ChannelPlayerScreen.ChannelLogo (kind 9). */
public final class StringComposableRestart implements B2.e_2 {
    public final String logoUrl;
    public final int changed;

    public StringComposableRestart(String logoUrl, int changed, int kind) {
        this.logoUrl = logoUrl;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ChannelPlayerScreen.ChannelLogo(logoUrl, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
