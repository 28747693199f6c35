package app.ui;

import app.player.OnboardingScreensKt;

import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Back during the first-run setup: each step goes back to the one before it. On the countries
 * step, the first, back ends the setup with what is chosen so far.
 */
public final class BackAction implements B2.a {
    public final B2.e_2 onDone;
    public final Set selectedGroups;
    public final Set hiddenChannels;
    public final L.b0_2 step;

    public BackAction(B2.e_2 onDone, Set selectedGroups, Set hiddenChannels, L.b0_2 step) {
        this.onDone = onDone;
        this.selectedGroups = selectedGroups;
        this.hiddenChannels = hiddenChannels;
        this.step = step;
    }

    @Override
    public final Object a() {
        switch (OnboardingScreensKt.currentStep(step).ordinal()) {
            case 0:
                onDone.e(CollectionsKt.toSet(selectedGroups), CollectionsKt.toSet(hiddenChannels));
                break;
            case 1:
            case 4:
                step.setValue(app.player.OnboardingStep.Countries);
                break;
            case 2:
                step.setValue(app.player.OnboardingStep.Genres);
                break;
            case 3:
                step.setValue(app.player.OnboardingStep.Sports);
                break;
            default:
                step.setValue(app.player.OnboardingStep.Groups);
                break;
        }
        return n2.n_2.a;
    }
}
