package app.player;

import java.util.Set;

/** "Finish" of the teams step (kind 0) and of the group picker (kind 1): hands the chosen groups and hidden channels to onDone. */
public final class FinishLambda implements B2.a {
    public final B2.e_2 onDone;
    public final Set selectedGroups;
    public final Set hiddenChannels;

    public FinishLambda(B2.e_2 onDone, Set selectedGroups, Set hiddenChannels, int kind) {
        this.onDone = onDone;
        this.selectedGroups = selectedGroups;
        this.hiddenChannels = hiddenChannels;
    }

    @Override
    public final Object a() {
        onDone.e(o2.m_2.H0(selectedGroups), o2.m_2.H0(hiddenChannels));
        return n2.n_2.a;
    }
}
