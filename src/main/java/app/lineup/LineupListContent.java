package app.lineup;

import app.sports.LineupModel;
import app.theme.ColorPalette;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * The row of a lineup's entries. Built with (kind, model) it is the LazyRow content, one item per
 * entry; built with an entry it is that item, the entry as a chip.
 */
public final class LineupListContent implements B2.c_2, B2.f_2 {
    public final LineupModel model;
    public final String entry;

    public LineupListContent(int kind, LineupModel model) {
        this.model = model;
        this.entry = null;
    }

    public LineupListContent(String entry) {
        this.model = null;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        x.h_2 listScope = (x.h_2) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
        Iterator iterator = model.entries.iterator();
        while (iterator.hasNext()) {
            t1.a.m(listScope, null, new T.a(-1893734460, new LineupListContent((String) iterator.next()), true), 3);
        }
        return n2.n_2.a;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        B.d_2 shape = B.e_2.b(8);
        I.d0_2.b(entry, androidx.compose.foundation.layout.a.k(d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(X.l_2.a, shape),
                ColorPalette.cardBackground, e0.O_2.a_2), 1, ColorPalette.cardBorder, shape), 12, 6), ColorPalette.textPrimary,
                E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122864);
        return n2.n_2.a;
    }
}
