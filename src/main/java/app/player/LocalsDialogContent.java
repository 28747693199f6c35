/*
 * Lays out the dialog body as a column: a title, a hint, a single text field bound to query, and a
 * Save button. The column node is emitted directly against the composer, and the field's change
 * handler is kept in the composition so it is made only once. Save's action carries the code as
 * read from query during this pass.
 */
package app.player;

import app.theme.AppColors;

/**
 * Body of the locals dialog: a field for a ZIP or postal code, which takes the focus, and "Save",
 * which hands the trimmed code to onDone.
 */
public final class LocalsDialogContent implements B2.e_2 {
    public final L.b0_2 query;
    public final c0.o_2 focusRequester;
    public final B2.c_2 onDone;

    public LocalsDialogContent(L.b0_2 query, c0.o_2 focusRequester, B2.c_2 onDone) {
        this.query = query;
        this.focusRequester = focusRequester;
        this.onDone = onDone;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        X.l_2 base = X.l_2.a;
        float padding = 28;
        B.d_2 shape = B.e_2.b(16);
        X.o_2 sheet = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(E2.a.q(
                androidx.compose.foundation.layout.c_2.n(base, 520), shape), AppColors.cardBackground, e0.O_2.a_2), padding);
        w.u columnPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
        int keyHash = composer.P;
        L.m0_2 localMap = composer.m();
        X.o_2 columnModifier = X.a.d(composer, sheet);
        w0.g.c.getClass();
        w0.k_2 constructor = w0.f_2.b;
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        L.d_2.c0(w0.f_2.e, composer, columnPolicy);
        L.d_2.c0(w0.f_2.d, composer, localMap);
        w0.e_2 setKeyHash = w0.f_2.f;
        if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        L.d_2.c0(w0.f_2.c, composer, columnModifier);
        I.d0_2.b("Your local channels", null, AppColors.titleText(), E2.a.I(20), null, K0.k_2.j, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 8));
        I.d0_2.b("Enter your ZIP or postal code. The local stations of that market are added to your channels.", null,
                AppColors.mutedText(), E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3462, 0, 131058);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 16));
        // This one read of query feeds both the text field's value and the Save action below, so
        // the two always agree within a pass.
        String code = (String) query.getValue();
        composer.U(-1311705428);
        Object cachedOnChange = composer.L();
        // A FocusStateLambda over query is made only when the value read back is L.l_2.a, then
        // stored through e0, so later passes reuse the stored handler.
        if (cachedOnChange == L.l_2.a) {
            cachedOnChange = new FocusStateLambda(query, 30);
            composer.e0(cachedOnChange);
        }
        composer.p(false);
        // focusRequester is attached to the field's modifier, so requesting it focuses this field.
        X.o_2 field = androidx.compose.foundation.layout.a.k(d0.h_2.e(androidx.compose.ui.focus.a.b(
                androidx.compose.foundation.layout.c_2.e(base, 1.0F), focusRequester), 1, AppColors.border, B.e_2.b(8)), 14, 10);
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(code, (B2.c_2) cachedOnChange, field, composer, 0, 0);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 16));
        // The SetupAction is built from code as read in this pass, after K2.k_2.X0 and toString. A
        // later edit reaches Save only once the body runs again and builds a new action.
        OnboardingButtons.footerButton("Save", new SetupAction(onDone, K2.k_2.X0(code).toString()), null, true, composer, 6,
                4);
        composer.p(true);
        return n2.n_2.a;
    }
}
