/*
 * Runs one of eight fixed updates on two captured states, chosen by kind. Kinds 0 and 6 make the
 * same change, setting first to true and second to false. Kind 5 does the reverse, kinds 2 and 3
 * clear the first state, and kind 4 flips the paused flag of first. The default kind changes
 * nothing and returns an n2.g made from first's text processed by K2.k_2.X0 and second's text.
 */
package app.catalog;

import app.player.PlayerStates;
import app.sports.CategoryFilter;

public final class TwoStateResetAction implements B2.a {
    public final int kind;
    public final L.b0_2 first;
    public final L.b0_2 second;

    public TwoStateResetAction(L.b0_2 first, L.b0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        n2.n_2 defaultSentinel = n2.n_2.a;
        L.b0_2 second = this.second;
        L.b0_2 first = this.first;
        switch (this.kind) {
            case 0:
                first.setValue(Boolean.TRUE);
                second.setValue(Boolean.FALSE);
                return defaultSentinel;
            case 1:
                first.setValue(CategoryFilter.All);
                second.setValue(Boolean.FALSE);
                return defaultSentinel;
            case 2:
                first.setValue(null);
                second.setValue(null);
                return defaultSentinel;
            case 3:
                first.setValue(null);
                second.setValue(Boolean.FALSE);
                return defaultSentinel;
            case 4:
                // Writes the opposite of what PlayerStates.isPaused reports for first, then clears
                // the flag in second through PlayerStates.setFlag.
                first.setValue(Boolean.valueOf(!PlayerStates.isPaused(first)));
                PlayerStates.setFlag(second, false);
                return defaultSentinel;
            case 5:
                first.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
                return defaultSentinel;
            case 6:
                first.setValue(Boolean.TRUE);
                second.setValue(Boolean.FALSE);
                return defaultSentinel;
            default:
                // first's value is cast to String and passed to K2.k_2.X0, so it must hold a
                // String when this runs.
                return new n2.g(K2.k_2.X0((String) first.getValue()).toString(), (String) second.getValue());
        }
    }
}
