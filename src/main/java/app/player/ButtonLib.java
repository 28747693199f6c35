/*
 * Draws a focusable, clickable text button inside a box, with whether it is focused kept in a
 * state remembered by the composer. The state and its change callback, a KeyCallbackFactory over
 * that state, are made once and reused on later drawings, and the colours are read from the state
 * on each drawing. The background is accent while focused, otherwise cardFocused when accent is
 * set and cardBackground when not; the label turns e0.v_2.b while focused and textPrimary
 * otherwise.
 */
package app.player;

import app.theme.ColorPalette;

/** The schedule screen's buttons. */
public abstract class ButtonLib {

	/**
	 * A rounded focusable button: accent coloured while focused, a card otherwise (a lighter card
	 * when accent is set). Bit 2 of defaults means no modifier, bit 3 no accent.
	 */
	public static final void button(String label, B2.a onClick, X.o_2 modifier, boolean accent, L.p_2 composer, int changed, int defaults) {
		composer.U(-1119587215);
		// Bit 4 of defaults replaces modifier with X.l_2.a and bit 8 forces accent to false; for
		// example defaults 12 ignores both arguments.
		X.o_2 appliedModifier = (defaults & 4) != 0 ? X.l_2.a : modifier;
		boolean light = (defaults & 8) != 0 ? false : accent;
		composer.U(-1119583103);
		Object focusedValue = composer.L();
		L.V_2 empty = L.l_2.a;
		// Both remembered values are created only when the slot reads as empty, so a button keeps
		// the same focus state from one drawing to the next.
		if (focusedValue == empty) {
			focusedValue = L.d_2.Q(Boolean.FALSE, L.V_2.i);
			composer.e0(focusedValue);
		}
		L.b0_2 focused = (L.b0_2) focusedValue;
		Object focusCallbackValue = composer.L();
		if (focusCallbackValue == empty) {
			focusCallbackValue = new KeyCallbackFactory(focused, 13);
			composer.e0(focusCallbackValue);
		}
		B2.c_2 onFocusChanged = (B2.c_2) focusCallbackValue;
		composer.s();
		boolean isFocused = (Boolean) focused.getValue();
		B.d_2 shape = B.e_2.b(8);
		// The focus callback is attached to the given modifier before the shape and background,
		// and clicking and padding of 18 by 10 are added after them.
		X.o_2 background = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.ui.focus.a.c(appliedModifier, onFocusChanged), shape),
				isFocused ? ColorPalette.accent : light ? ColorPalette.cardFocused : ColorPalette.cardBackground, e0.O_2.a_2);
		X.o_2 boxModifier = androidx.compose.foundation.layout.a.k(d0.d_2.q(background, true, null, onClick, 6), 18, 10);
		u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
		int boxKey = L.d_2.I(composer);
		L.m0_2 boxLocals = composer.y();
		X.o_2 boxMaterialized = X.a.d(composer, boxModifier);
		w0.k_2 boxConstructor = ComposeNodeSupport.beginNode(w0.g.c, composer);
		if (composer.B()) {
			composer.l(boxConstructor);
		} else {
			composer.h0();
		}
		w0.e_2 boxKeyHash = ComposeNodeSupport.applyBoxPolicy(composer, boxPolicy, composer, boxLocals);
		if (composer.B() || !C2.k_2.a(composer.L(), boxKey)) {
			ComposeNodeSupport.applyCompositeKeyHash(boxKey, composer, boxKey, boxKeyHash);
		}
		L.d_2.c0(w0.f_2.d(), composer, boxMaterialized);
		// Only bits 0xe of changed, the label's bits, pass to the text.
		I.d0_2.b(label, null, isFocused ? e0.v_2.b : ColorPalette.textPrimary, E2.a.I(14), null, K0.k_2.h, null, 0L, null, null, 0L, 0, false,
				1, 0, null, null, composer, changed & 0xe | 0x30c00, 3072, 122834);
		composer.r();
		composer.s();
	}
}
