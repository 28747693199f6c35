/*
 * Draws one settings card for the device's switches, giving CardBody the three captured states
 * with kind 35; the preferences and kind passed to the constructor are not kept.
 */
package app.player;

import R2.Preferences;

/** The switches of the device section; each is kept in the device's preferences. */
public final class ToggleLambda implements B2.f_2 {
    public final L.b0_2 resumeState;
    public final L.b0_2 alertsState;
    public final L.b0_2 autoTuneState;

    public ToggleLambda(L.b0_2 resumeState, L.b0_2 alertsState, L.b0_2 autoTuneState, Preferences scope, int kind) {
        this.resumeState = resumeState;
        this.alertsState = alertsState;
        this.autoTuneState = autoTuneState;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        C2.k_2.e("$this$item", scope);
        // Same draw check as the other cards: flags 16 with composer.C() true calls P() and draws
        // nothing.
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        ConfigHolder.SectionCard("On this TV", "\u2699\ufe0f", T.b_2.c(-914025617, new CardBody(resumeState, alertsState,
                autoTuneState, 35), composer), composer, 0);
        return n2.n_2.a;
    }
}
