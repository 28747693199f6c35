/*
 * Runs one of two OnboardingScreensKt grid composables again with the captured items, selected set
 * and callback when the composer restarts the group. The kind chosen at construction decides which
 * one runs.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Restart block of two selection grids: kind 13 restarts itemList, any other kind onboardingContent$groupSelector. */
public final class ListSetRestart implements B2.e_2 {
    public final int kind;
    public final List items;
    public final Set selected;
    public final B2.c_2 onChanged;
    public final int changed;

    public ListSetRestart(List items, Set selected, B2.c_2 onChanged, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onChanged = onChanged;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 13:
                // The captured changed is passed on with its lowest bit forced on.
                OnboardingScreensKt.itemList(items, selected, onChanged, composer, L.d_2.g0(changed | 1));
                return n2.n_2.a;
            default:
                // This branch casts items to ArrayList. An instance of any kind other than 13 must
                // therefore hold an ArrayList, or this throws ClassCastException.
                OnboardingScreensKt.onboardingContent$groupSelector((ArrayList) items, selected, onChanged, composer,
                        L.d_2.g0(changed | 1));
                return n2.n_2.a;
        }
    }
}
