/*
 * Renders one row of a dated item list for a given index, reading the entry from items and
 * formatting it with the shared SimpleDateFormat. Kind 0 treats entries as EventItem and hands
 * both callbacks straight to SessionFlags.eventRow. Any other kind treats entries as SavedItem and
 * first wraps each callback with the item in a remembered ItemCallbackAction before calling
 * SessionFlags.savedItemRow.
 */
package app.player;

import java.text.SimpleDateFormat;
import java.util.List;

import app.sports.EventItem;
import app.sports.SavedItem;

public final class DatedRowsContent extends C2.l_2 implements B2.g {
    public final int kind;
    public final List items;
    public final SimpleDateFormat dateFormat;
    public final B2.c_2 onPrimary;
    public final B2.c_2 onSecondary;

    public DatedRowsContent(List items, SimpleDateFormat dateFormat, B2.c_2 onPrimary, B2.c_2 onSecondary, int kind) {
        // The 4 passed to the superclass matches the four arguments h receives: scope, index,
        // composer and changed bits.
        super(4);
        this.kind = kind;
        this.items = items;
        this.dateFormat = dateFormat;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                x.c_2 scope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                L.p_2 composer = (L.p_2) obj3;
                int changed = ((Number) obj4).intValue();

                // The masks 6 and 48 are filled in only when the caller left those bits at zero:
                // the scope adds 4 or 2 depending on composer.f, and the index adds 32 or 16
                // depending on composer.d.
                if ((changed & 6) == 0) {
                    changed |= (composer.f(scope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.d(index) ? 32 : 16);
                }
                // The row is emitted unless the masked bits equal 146 and composer.C() is true, in
                // which case composer.P() runs instead. Example: incoming 128 with both checks
                // false gives 128|2|16 = 146, so C() decides; incoming 0 gives 18, which always
                // renders.
                if ((changed & 147) != 146 || !composer.C()) {
                    EventItem item = (EventItem) this.items.get(index);

                    composer.U(-1705924179);
                    SessionFlags.eventRow(item, this.dateFormat, this.onPrimary, this.onSecondary, composer, 0);
                    composer.p(false);
                } else {
                    composer.P();
                }

                return n2.n_2.a;
            }
            default: {
                x.c_2 scope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                L.p_2 composer = (L.p_2) obj3;
                int changed = ((Number) obj4).intValue();

                if ((changed & 6) == 0) {
                    changed |= (composer.f(scope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.d(index) ? 32 : 16);
                }
                if ((changed & 147) != 146 || !composer.C()) {
                    SavedItem item = (SavedItem) this.items.get(index);

                    composer.U(-300803478);
                    composer.U(-979530568);
                    B2.c_2 primary = this.onPrimary;
                    boolean primaryChanged = composer.f(primary) | composer.f(item);
                    Object primaryAction = composer.L();
                    L.V_2 composerEmpty = L.l_2.a;

                    // The wrapper is rebuilt when composer.f reports the callback or the item, or
                    // when L() returns the empty marker. Otherwise the ItemCallbackAction read
                    // back from L() is reused.
                    if (primaryChanged || primaryAction == composerEmpty) {
                        primaryAction = new ItemCallbackAction(primary, item, 0);
                        composer.e0(primaryAction);
                    }
                    B2.a onPrimaryClick = (B2.a) primaryAction;
                    composer.p(false);

                    composer.U(-979528582);
                    B2.c_2 secondary = this.onSecondary;
                    boolean secondaryChanged = composer.f(secondary) | composer.f(item);
                    Object secondaryAction = composer.L();
                    if (secondaryChanged || secondaryAction == composerEmpty) {
                        // The secondary callback follows the same pattern with tag 1, inside its
                        // own U and p(false) pair.
                        secondaryAction = new ItemCallbackAction(secondary, item, 1);
                        composer.e0(secondaryAction);
                    }
                    B2.a onSecondaryClick = (B2.a) secondaryAction;
                    composer.p(false);

                    SessionFlags.savedItemRow(item, this.dateFormat, onPrimaryClick, onSecondaryClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.P();
                }

                return n2.n_2.a;
            }
        }
    }
}
