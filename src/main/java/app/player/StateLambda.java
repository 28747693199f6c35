/*
 * Serves two roles, picked by the constructor. One role is a focus callback through invoke, which
 * writes the focus flag into the state held in first. The other is a lazy-list item through d,
 * which draws one settings card chosen by kind. The two card constructors store a navigator and
 * two states in different slots, and both pass all three on to CardBody unchanged.
 */
package app.player;

import V1.GuideViewModel;

/**
 * Kind 18 is the side menu's focus callback: it stores whether the menu holds the focus. The other
 * kinds are cards of the settings grid: 5 the account, 1 the provider, 3 the saved catalogues.
 */
public final class StateLambda implements B2.c_2, B2.f_2 {
    /**
     * Read only by the switch in d; invoke ignores it.
     */
    public final int kind;
    public final Object first;
    public final L.b0_2 second;
    public final Object third;

    public StateLambda(L.b0_2 state, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = null;
        this.third = null;
    }

    public StateLambda(GuideViewModel navigator, L.b0_2 accountState, L.b0_2 infoState, int kind) {
        this.kind = kind;
        this.first = navigator;
        this.second = accountState;
        this.third = infoState;
    }

    public StateLambda(L.b0_2 sizeState, L.b0_2 clearedState, GuideViewModel navigator, int kind) {
        this.kind = kind;
        this.first = sizeState;
        this.second = clearedState;
        this.third = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke assumes the one-state constructor: first must be an L.b0_2, or the cast fails.
        c0.r_2 focusState = (c0.r_2) obj;
        C2.k_2.e("it", focusState);
        ((L.b0_2) first).setValue(Boolean.valueOf(focusState.getHasFocus()));
        return n2.n_2.a;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        C2.k_2.e("$this$item", scope);
        // Draw check: with changed 16, 16 & 17 is 16, so if composer.C() is true, P() is called
        // and no card is emitted; with changed 17 or 0 the card is drawn.
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        switch (kind) {
            case 5:
                ConfigHolder.SectionCard("Signed in", "\ud83d\udc64", T.b_2.c(1196212436, new CardBody(first, second, third, 30),
                        composer), composer, 0);
                break;
            case 1:
                ConfigHolder.SectionCard("Your provider", "\ud83c\udf10", T.b_2.c(-1460212797, new CardBody(first, second, third,
                        31), composer), composer, 0);
                break;
            // Any kind other than 5 or 1, including 3, lands here.
            default:
                ConfigHolder.SectionCard("Storage", "\ud83d\udcbe", T.b_2.c(592102811, new CardBody(first, second, third, 32),
                        composer), composer, 0);
                break;
        }
        return n2.n_2.a;
    }
}
