/*
 * Keeps a small button's arguments so the composer can call it again: e takes the composer and an
 * Integer, and calls OnboardingButtons.footerButton for kind 0 or Buttons.focusButton for any
 * other kind, with the same mask and changed with its lowest bit set through L.d_2.g0.
 */
package app.player;

/** Restart block of the small buttons: kind 0 restarts OnboardingButtons.footerButton, kind 1 Buttons.focusButton. */
public final class ButtonRestart implements B2.e_2 {
    public final int kind;
    public final String label;
    public final B2.Function0 onClick;
    public final X.o_2 modifier;
    public final boolean flag;
    public final int changed;
    public final int mask;

    public ButtonRestart(String label, B2.Function0 onClick, X.o_2 modifier, boolean flag, int changed, int mask, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // Every kind but 0 falls to focusButton, which is why Buttons.focusButton stores kind 1
        // here.
        switch (kind) {
            case 0:
                OnboardingButtons.footerButton(label, onClick, modifier, flag, composer, L.d_2.g0(changed | 1), mask);
                return n2.n_2.a;
            default:
                Buttons.focusButton(label, onClick, modifier, flag, composer, L.d_2.g0(changed | 1), mask);
                return n2.n_2.a;
        }
    }
}
