/*
 * Holds the arguments of one FieldRenderer.render call and replays them when invoked with a
 * composer and a change value, returning Unit.
 */
package app.player;

import B2.Function0;
import B2.Function2;
import n2.Unit;

public final class LabeledFieldContent implements Function2 {
    public final X.o_2 modifier;
    public final String label;
    public final String hint;
    public final int iconRes;
    public final int textColorRes;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public LabeledFieldContent(X.o_2 modifier, String label, String hint, int iconRes, int textColorRes,
            boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.iconRes = iconRes;
        this.textColorRes = textColorRes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // The stored changed bits are ORed with 1 and passed through L.d_2.g0. The changedArg
        // given to invoke is never read, so every replay uses the flags captured at construction.
        int updatedFlags = L.d_2.g0(changed | 1);
        String label = this.label;
        String hint = this.hint;
        Function0 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        // Arguments go in the order of the constructor fields, with the composer inserted just
        // before the two flag values.
        FieldRenderer.render(modifier, label, hint, iconRes, textColorRes, enabled, onClick, composer, updatedFlags,
                defaultFlags);
        return Unit.INSTANCE;
    }
}
