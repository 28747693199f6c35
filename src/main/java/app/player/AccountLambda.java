/*
 * Draws the account section's sign-in card: unless it returns early, it hands
 * ConfigHolder.SectionCard the title "Sign-in", an icon and a CardBody of kind 33 built from the
 * click callback, the code state and the linked state.
 */
package app.player;

import B2.Function0;

/** The sign-in card of the account section: whether a phone is linked, and "Manage channels". */
public final class AccountLambda implements B2.f_2 {
    public final Function0 onAccountClick;
    public final L.b0_2 codeState;
    public final L.b0_2 linkedState;

    public AccountLambda(Function0 onAccountClick, L.b0_2 codeState, L.b0_2 linkedState, int kind) {
        this.onAccountClick = onAccountClick;
        this.codeState = codeState;
        this.linkedState = linkedState;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        C2.k_2.e("$this$item", scope);
        // The body is skipped only when bits 1 and 16 of changed leave just 16 set and
        // composer.C() is true; it then returns the unit value without drawing.
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        ConfigHolder.SectionCard("Sign-in", "\ud83d\udd11", T.b_2.c(-2024310513, new CardBody(onAccountClick, codeState,
                linkedState, 33), composer), composer, 0);
        return n2.n_2.a;
    }
}
