/*
 * Draws a settings row: an outer row node holding an icon from FieldIcon, a gap, and a column with
 * the label and a muted hint. Each node follows the same steps. It reads the key hash and locals,
 * creates or reuses the node, and sets the policy, locals, key hash and modifier. The two nodes
 * close in reverse order, and a LabeledFieldContent block re-runs render with the original
 * arguments.
 */
package app.player;

import android.content.Context;

import B2.Function0;

/** A settings row with an icon, a label and a hint under it. */
public abstract class FieldRenderer {
    /**
     * The icon (a drawable resource) beside the label and hint; the label takes the colour
     * resource. An enabled row is pressed with OK and calls onClick; a disabled one is dimmed. Bit
     * 0 of defaultFlags leaves modifier at its default.
     */
    public static final void render(X.o_2 modifier, String label, String hint, int iconRes, int textColorRes,
            boolean enabled, Function0 onClick, L.p_2 composer, int changed, int defaultFlags) {
        composer.W(-726913517);
        // Bit 0 set (defaultFlags 1 or 3) swaps in X.l_2.a for the caller's modifier.
        X.o_2 base = (defaultFlags & 1) != 0 ? X.l_2.a : modifier;
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        // getColor returns a signed int. Masking with 0xFFFFFFFFL keeps it unsigned in the long,
        // so -1 becomes 4294967295 before e0.O_2.d takes it.
        long labelColor = e0.O_2.d(context.getColor(textColorRes) & 0xFFFFFFFFL);
        // Only an enabled row is wrapped by d0.d_2.q with onClick. A disabled row keeps base, so
        // pressing it runs nothing.
        X.o_2 row = androidx.compose.foundation.layout.a.k(enabled ? d0.d_2.q(base, true, null, onClick, 6) : base, 16, 12);
        w.H_2 rowPolicy = w.G_2.a(w.g.a, X.b_2.n, composer, 48);
        int keyHash = composer.P;
        L.m0_2 localMap = composer.m();
        X.o_2 rowModifier = X.a.d(composer, row);
        w0.g.c.getClass();
        w0.k_2 constructor = w0.f_2.b;
        composer.Y();
        // composer.O chooses between creating a node with constructor and reusing the existing
        // one.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        L.d_2.c0(w0.f_2.e, composer, rowPolicy);
        L.d_2.c0(w0.f_2.d, composer, localMap);
        if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, w0.f_2.f);
        }
        L.d_2.c0(w0.f_2.c, composer, rowModifier);
        composer.U(-2067410185);
        boolean iconChanged = composer.d(iconRes);
        Object cachedFactory = composer.L();
        // The FieldIcon factory is rebuilt only when iconRes changed or the slot is empty, so one
        // factory is kept while the icon stays the same.
        if (iconChanged || cachedFactory == L.l_2.a) {
            cachedFactory = new FieldIcon(iconRes);
            composer.e0(cachedFactory);
        }
        composer.p(false);
        androidx.compose.ui.viewinterop.a.b((B2.c_2) cachedFactory, androidx.compose.foundation.layout.c_2.n(X.l_2.a, 24), null,
                composer, 48, 4);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.n(X.l_2.a, 14));
        w.u columnPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
        int columnKeyHash = composer.P;
        L.m0_2 columnLocalMap = composer.m();
        X.o_2 columnModifier = X.a.d(composer, t1.a.v(1.0F));
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        L.d_2.c0(w0.f_2.e, composer, columnPolicy);
        L.d_2.c0(w0.f_2.d, composer, columnLocalMap);
        if (composer.O || !C2.k_2.a(composer.L(), columnKeyHash)) {
            ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, w0.f_2.f);
        }
        L.d_2.c0(w0.f_2.c, composer, columnModifier);
        // A disabled row dims the label colour with factor 0.5 through e0.v_2.c.
        I.d0_2.b(label, null, enabled ? labelColor : e0.v_2.c(labelColor, 0.5F), E2.a.I(16), null, K0.k_2.i, null, 0L, null,
                null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
        // The hint ignores enabled and always uses textMuted.
        I.d0_2.b(hint, null, app.theme.ColorPalette.textMuted, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 2,
                0, null, null, composer, 3072, 3072, 122866);
        // The first call closes the column and the second closes the row, the reverse of the order
        // in which they opened.
        composer.p(true);
        composer.p(true);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // It captures modifier, not base, so the defaultFlags check runs again on restart.
            scope.d = new LabeledFieldContent(modifier, label, hint, iconRes, textColorRes, enabled, onClick, changed,
                    defaultFlags);
        }
    }
}
