/*
 * Draws a settings field that opens a choice: a box whose fill and border follow a remembered
 * focus flag, holding the label, and pressing it runs onOpen. The flag and its setter are kept in
 * composer slots, so they survive recomposition. A SettingsRestart block re-runs the field with
 * the original arguments.
 */
package app.player;

import app.theme.ColorPalette;

/** Settings fields that open a choice. */
public abstract class DropdownFields {
    /**
     * A field showing its label; pressing it calls onOpen. Without a value chosen the label is
     * dimmed. Bit 2 of mask leaves modifier at its default.
     */
    public static final void DropdownField(String label, B2.a onOpen, X.o_2 modifier, boolean hasValue, L.p_2 composer,
            int changed, int mask) {
        composer.W(-1877458520);
        // When bit 2 of mask is set (mask 4 or 6), X.l_2.a replaces modifier. With mask 0 the
        // caller's modifier is used.
        X.o_2 base = (mask & 4) != 0 ? X.l_2.a : modifier;
        composer.U(-1310251049);
        Object cachedFocus = composer.L();
        // The flag starts false and is created only when the slot read back equals L.l_2.a. Later
        // passes reuse the stored flag.
        if (cachedFocus == L.l_2.a) {
            cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
            composer.e0(cachedFocus);
        }
        L.b0_2 focused = (L.b0_2) cachedFocus;
        Object cachedOnFocus = composer.L();
        if (cachedOnFocus == L.l_2.a) {
            // Kind 26 takes FocusStateLambda's default branch, which stores whether the focus
            // state is focused into the flag that picks the colours below.
            cachedOnFocus = new FocusStateLambda(focused, 26);
            composer.e0(cachedOnFocus);
        }
        composer.p(false);
        boolean isFocused = ((Boolean) focused.getValue()).booleanValue();
        B.d_2 shape = B.e_2.b(8);
        // Focused gives the cardFocused fill, width 2 and e0.v_2.c for the border. Unfocused gives
        // the panel fill, width 1 and cardBorder. Both cases use the same shape from B.e_2.b(8).
        X.o_2 field = androidx.compose.foundation.layout.a.k(d0.d_2.q(androidx.compose.ui.focus.a.c(d0.h_2.e(
                androidx.compose.foundation.a.b(E2.a.q(base, shape), isFocused ? ColorPalette.cardFocused : ColorPalette.panel,
                        e0.O_2.a_2), isFocused ? (float) 2 : 1, isFocused ? e0.v_2.c : ColorPalette.cardBorder, shape),
                (B2.c_2) cachedOnFocus), false, null, onOpen, 7), 14, 10);
        u0.G_2 boxPolicy = w.l_2.e(X.b_2.d, false);
        int keyHash = composer.P;
        L.m0_2 localMap = composer.m();
        X.o_2 boxModifier = X.a.d(composer, field);
        w0.g.c.getClass();
        w0.k_2 constructor = w0.f_2.b;
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        L.d_2.c0(w0.f_2.e, composer, boxPolicy);
        L.d_2.c0(w0.f_2.d, composer, localMap);
        // The key hash is written on the first composition, or when the stored value differs from
        // keyHash.
        if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, w0.f_2.f);
        }
        L.d_2.c0(w0.f_2.c, composer, boxModifier);
        // The label uses textPrimary when hasValue is true and textMuted otherwise.
        I.d0_2.b(label, null, hasValue ? ColorPalette.textPrimary : ColorPalette.textMuted, E2.a.I(15), null, null, null,
                0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
        composer.p(true);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // It stores modifier, not base, so the mask check runs again when the field restarts.
            scope.d = new SettingsRestart(label, onOpen, modifier, Boolean.valueOf(hasValue), null, null, changed, mask, 3);
        }
    }
}
