package app.player;

/** Restart block of logoInitials. */
public final class TextRestart implements B2.e_2 {
    public final String name;
    public final int changed;

    public TextRestart(String name, int changed, int kind) {
        this.name = name;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreensKt.logoInitials(name, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
