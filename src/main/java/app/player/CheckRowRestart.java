/*
 * Keeps the arguments of one checkRow call so that checkRow can run again with the same name,
 * count, checked state, onClick and changed flags.
 */
package app.player;

/** Restart block of checkRow. */
public final class CheckRowRestart implements B2.e_2 {
    public final String name;
    public final int count;
    public final boolean checked;
    public final B2.a onClick;
    public final int changed;

    public CheckRowRestart(String name, int count, boolean checked, B2.a onClick, int changed, int kind) {
        this.name = name;
        this.count = count;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The first argument is the composer. The second is only cast to Integer, which throws if it
     * is anything else. changed | 1 sets bit 1 before L.d_2.g0 converts the flags.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreensKt.checkRow(name, count, checked, onClick, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
