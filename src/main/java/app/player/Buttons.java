/*
 * Gives the settings and multi-view screens their buttons, all drawn by
 * OnboardingButtons.footerButton. textButton passes its arguments straight through. focusButton
 * works out which arguments changed and, unless it may skip, gets a focus requester, runs a
 * RequestFocusEffect on it when focus is wanted, and attaches it to the modifier. focusButton and
 * ActionButton then leave a restart block in the composer's scope, ButtonRestart kind 1 or
 * SettingsRestart kind 4, that redraws with the same arguments.
 */
package app.player;

/** Buttons of the settings and multi-view screens, drawn as the onboarding footer's buttons. */
public abstract class Buttons {
    /** A button; a primary one is filled with the accent colour. */
    public static final void textButton(String label, B2.Function0 onClick, X.o_2 modifier, boolean primary,
            runtime.Composer composer, int changed, int mask) {
        OnboardingButtons.footerButton(label, onClick, modifier, primary, L.p_2.of(composer), changed, mask);
    }

    /** A primary button that takes the focus when it appears, unless autoFocus is false (bit 3 of mask leaves it true). */
    public static final void focusButton(String label, B2.Function0 onClick, X.o_2 modifier, boolean autoFocus,
            runtime.Composer composer, int changed, int mask) {
        L.p_2 c = L.p_2.of(composer);
        c.W(1573202751);
        int dirty = changed;
        // Each argument gets two bits of dirty from the composer's check: label 4 or 2, onClick 32
        // or 16, modifier 256 or 128, autoFocus 2048 or 1024; bits already set in changed are kept
        // as they are.
        if ((changed & 6) == 0) {
            dirty |= c.f(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.h(onClick) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 0x180) == 0) {
            dirty |= c.f(modifier) ? 256 : 128;
        }
        int focusDefault = mask & 8;
        if (focusDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 0xc00) == 0) {
            dirty |= c.g(autoFocus) ? 2048 : 1024;
        }
        // 0x493 masked to 1170 means bits 2, 16, 128 and 1024 are set and bit 1 is clear; dirty
        // 1170 with c.C() true skips, while dirty 1172, label given 4, draws.
        if ((dirty & 0x493) == 1170 && c.C()) {
            c.P();
        } else {
            X.o_2 base = modifierDefault != 0 ? X.l_2.a : modifier;
            boolean focus = focusDefault != 0 || autoFocus;
            c.U(-1210386047);
            Object cachedRequester = c.L();
            c0.o_2 requester = (c0.o_2) (cachedRequester == L.l_2.a ? C.o_2.k(c) : cachedRequester);
            c.p(false);
            c.U(-1210382116);
            if (focus) {
                Object cachedEffect = c.L();
                if (cachedEffect == L.l_2.a) {
                    // The effect is created once and stored, so it is not rebuilt on later
                    // drawings.
                    cachedEffect = new RequestFocusEffect(requester, null);
                    c.e0(cachedEffect);
                }
                L.d_2.e((B2.e_2) cachedEffect, c, n2.n_2.a);
            }
            c.p(false);
            // dirty & 0x7e passes on the label and onClick bits only; mask 0 makes footerButton
            // use the requester modifier and primary true.
            OnboardingButtons.footerButton(label, onClick, androidx.compose.ui.focus.a.b(base, requester), true, c,
                    dirty & 0x7e, 0);
            // The values actually used are written back so the restart block below repeats them.
            modifier = base;
            autoFocus = focus;
        }
        L.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new ButtonRestart(label, onClick, modifier, autoFocus, changed, mask, 1);
        }
    }

    /** "Show all": a button that opens the rest of a list. */
    public static final void ActionButton(B2.a onClick, L.p_2 composer, int changed) {
        composer.W(-1148287705);
        // This call's own changed goes only to SettingsRestart; footerButton always gets 6 and
        // mask 12.
        OnboardingButtons.footerButton("Show all", onClick, null, false, composer, 6, 12);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsRestart(onClick, null, null, null, null, null, changed, 0, 4);
        }
    }
}
