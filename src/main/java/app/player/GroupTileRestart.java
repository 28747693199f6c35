/*
 * Keeps the seven arguments of groupTile and its changed flags, so that e can compose the tile
 * again with the composer it receives.
 */
package app.player;

/** Restart block of groupTile. */
public final class GroupTileRestart implements B2.e_2 {
    public final String name;
    public final String subtitle;
    public final Integer colorIndex;
    public final boolean selected;
    public final B2.a onClick;
    public final String logoUrl;
    public final boolean showLogo;
    public final int changed;

    public GroupTileRestart(String name, String subtitle, Integer colorIndex, boolean selected, B2.a onClick,
            String logoUrl, boolean showLogo, int changed) {
        this.name = name;
        this.subtitle = subtitle;
        this.colorIndex = colorIndex;
        this.selected = selected;
        this.onClick = onClick;
        this.logoUrl = logoUrl;
        this.showLogo = showLogo;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Forwards the values in constructor order, with the flags' lowest bit forced on: 4
        // becomes 5, and 5 stays 5. A second argument that is not an Integer fails its cast.
        OnboardingScreensKt.groupTile(name, subtitle, colorIndex, selected, onClick, logoUrl, showLogo, (L.p_2) obj,
                L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
