/*
 * Re-runs confirmationSheet with the captured onDone and onCancel, passing the given composer and
 * the captured changed ORed with 1 through L.d_2.g0.
 */
package app.player;

/** Restart block of confirmationSheet. */
public final class DialogRestart implements B2.e_2 {
    public final B2.c_2 onDone;
    public final B2.a onCancel;
    public final int changed;

    public DialogRestart(B2.c_2 onDone, B2.a onCancel, int changed, int kind) {
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        OnboardingScreensKt.confirmationSheet(onDone, onCancel, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
