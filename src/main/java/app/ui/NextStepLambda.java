package app.ui;

import app.player.OnboardingStep;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** "Next: your teams" on the sports step; with no league that has teams it is "Finish" and ends the setup. */
public final class NextStepLambda implements B2.a {
    public final ArrayList teams;
    public final B2.e_2 onDone;
    public final Set selectedGroups;
    public final Set hiddenChannels;
    public final L.b0_2 step;

    public NextStepLambda(ArrayList teams, B2.e_2 onDone, Set selectedGroups, Set hiddenChannels, L.b0_2 step, int kind) {
        this.teams = teams;
        this.onDone = onDone;
        this.selectedGroups = selectedGroups;
        this.hiddenChannels = hiddenChannels;
        this.step = step;
    }

    @Override
    public final Object a() {
        if (teams.isEmpty()) {
            onDone.e(CollectionsKt.toSet(selectedGroups), CollectionsKt.toSet(hiddenChannels));
        } else {
            step.setValue(OnboardingStep.Teams);
        }
        return n2.n_2.a;
    }
}
