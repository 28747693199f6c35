/*
 * Draws one footer button: it resolves the defaulted arguments, keeps a focus flag, builds a
 * rounded, filled, bordered, clickable and padded box from that flag and the primary choice, puts
 * the label inside, and leaves a restart block.
 */
package app.player;

import app.theme.AppColors;

/** The buttons of the onboarding footer. */
public abstract class OnboardingButtons {
    /**
     * A rounded button with its label. A primary button is filled with the accent colour; the
     * others are cards. Focus lightens the background and draws a white border. Bit 2 of mask
     * leaves modifier at its default, bit 3 leaves primary false.
     */
    public static final void footerButton(String label, B2.Function0 onClick, X.o_2 modifier, boolean primary, L.p_2 composer,
            int changed, int mask) {
        composer.W(-1893210534);
        // Each argument whose bits in changed (6, 0x30, 0x180, 0xc00) are zero gets one bit from
        // the composer check: 4, 32, 256 or 2048 on true, else 2, 16, 128 or 1024.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        // A defaulted modifier or primary gets both bits, 384 or 3072, with no check.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int primaryDefault = mask & 8;
        if (primaryDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(primary) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and each slot's lower bit; 1170 is 0x492, so skipping needs bit 0
        // clear and every slot's lower bit set, e.g. label 2, onClick 16, modifier 128, primary
        // 1024.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            X.o_2 base = modifierDefault != 0 ? X.l_2.a : modifier;
            boolean filled = primaryDefault != 0 ? false : primary;
            composer.U(-1893199422);
            Object cachedFocus = composer.L();
            L.V_2 empty = L.l_2.a;
            // A flag starting at false is built and stored only when the value read back is
            // L.l_2.a; otherwise the value read back is used, and the focus callback is handled
            // the same way.
            if (cachedFocus == empty) {
                cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                composer.e0(cachedFocus);
            }
            L.b0_2 focused = (L.b0_2) cachedFocus;
            Object cachedOnFocus = composer.L();
            if (cachedOnFocus == empty) {
                cachedOnFocus = new FocusStateLambda(focused, 25);
                composer.e0(cachedOnFocus);
            }
            composer.p(false);
            boolean isFocused = ((Boolean) focused.getValue()).booleanValue();
            B.d_2 shape = B.e_2.b(10);
            // Filled wins over focus: a primary button stays accent-coloured when focused, while a
            // card switches from the card colour to the highlight colour.
            long background = filled ? AppColors.accent : isFocused ? AppColors.highlightBackground : AppColors.cardBackground;
            // Focus makes the border 2 wide and white; unfocused it is 1 wide, accent for a
            // primary button and the border colour otherwise.
            X.o_2 styled = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(base, shape), background, e0.O_2.a_2),
                    isFocused ? (float) 2 : 1, isFocused ? e0.v_2.c : filled ? AppColors.accent : AppColors.border, shape);
            X.o_2 clickable = d0.d_2.q(androidx.compose.ui.focus.a.c(styled, (B2.c_2) cachedOnFocus), false, null, onClick, 7);
            X.o_2 padded = androidx.compose.foundation.layout.a.k(clickable, 22, 11);
            u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 boxModifier = X.a.d(composer, padded);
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
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.c0(w0.f_2.c, composer, boxModifier);
            long textColor = filled || isFocused ? AppColors.textPrimary : AppColors.textSecondary;
            I.d0_2.b(label, null, textColor, E2.a.I(14), null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x30c00, 3072, 122834);
            composer.p(true);
            // The resolved values replace the parameters, so the restart block gets them along
            // with the original changed and mask.
            modifier = base;
            primary = filled;
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ButtonRestart(label, onClick, modifier, primary, changed, mask, 0);
        }
    }
}
