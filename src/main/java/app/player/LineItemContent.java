/*
 * Renders one of two lineup items through d, chosen by kind. Kind 0 draws a full-width padded row
 * with a fixed "THE LINE" label beside the model's line text. Any other kind composes a list with
 * 12 units between items, whose content comes from LineupListContent(8, item). Each branch skips
 * its body under the same changed-bits and composer.C() test, calling composer.P() instead.
 */
package app.player;

import app.lineup.LineupListContent;
import app.sports.LineupModel;
import app.theme.ColorPalette;

public final class LineItemContent implements B2.f_2 {
    /**
     * 0 selects the labelled line row, and every other value selects the list branch.
     */
    public final int kind;
    /**
     * Both branches read this model: branch 0 uses its line text, and the list branch hands the
     * whole model to LineupListContent.
     */
    public final LineupModel item;

    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        n2.n_2 defaultSentinel = n2.n_2.a;
        switch (this.kind) {
            case 0: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    X.l_2 modifierCompanion = X.l_2.a;
                    X.o_2 padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
                    float spacing = 10;
                    // spacing (10) is passed both to B.e_2.b and as the last argument of the
                    // padding call, so changing it alters both at once.
                    X.o_2 styled = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(E2.a.q(padded, B.e_2.b(spacing)), e0.v_2.c(e0.v_2.c, 0.04f), e0.O_2.a_2), 14, spacing);
                    X.f_2 verticalAlignment = X.b_2.n;
                    w.H_2 measurePolicy = w.G_2.a(w.g.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    L.m0_2 localMap = composer.m();
                    X.o_2 materialized = X.a.d(composer, styled);
                    w0.g.c.getClass();
                    w0.k_2 nodeFactory = w0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    L.d_2.c0(w0.f_2.e, composer, measurePolicy);
                    L.d_2.c0(w0.f_2.d, composer, localMap);
                    w0.e_2 setKeyHash = w0.f_2.f;
                    if (composer.O || !C2.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        Messages.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.c0(w0.f_2.c, composer, materialized);
                    long labelColor = ColorPalette.accent;
                    // The label gets a fixed width of 80, so the line text starts at the same
                    // offset in every row.
                    I.d0_2.b("THE LINE", androidx.compose.foundation.layout.c_2.n(modifierCompanion, 80), labelColor, E2.a.I(10), null, K0.k_2.j, null, E2.a.H(1.5d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782646, 0, 130896);
                    I.d0_2.b(this.item.line, null, ColorPalette.textPrimary, E2.a.I(14), null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
            default: {
                x.c_2 lazyItemScope = (x.c_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                C2.k_2.e("$this$item", lazyItemScope);
                if ((changed & 17) != 16 || !composer.C()) {
                    LineupModel lineupModel = this.item;
                    w.I_2 arrangement = w.g.a;
                    w.d_2 spacedBy = new w.d_2(12);
                    composer.U(1687950732);
                    boolean itemChanged = composer.h(lineupModel);
                    Object content = composer.L();
                    // The list content is rebuilt when composer.h reports a different model or
                    // when the slot is empty, so it follows the current model rather than the
                    // first one seen.
                    if (itemChanged || content == L.l_2.a) {
                        content = new LineupListContent(8, lineupModel);
                        composer.e0(content);
                    }
                    composer.p(false);
                    d0.d_2.f(null, null, null, false, spacedBy, null, null, false, (B2.c_2) content, composer, 24576, 239);
                } else {
                    composer.P();
                }
                return defaultSentinel;
            }
        }
    }

    /**
     * Takes the model first and kind second, the reverse of the field order.
     */
    public LineItemContent(LineupModel lineupModel, int kind) {
        this.kind = kind;
        this.item = lineupModel;
    }
}
