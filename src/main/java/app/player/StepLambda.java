package app.player;

/**
 * Remembered button actions of the onboarding footer: each kind writes one value into its state.
 * Kinds 7 and 8 close and open the locals dialog; the others move the setup to a step.
 */
public final class StepLambda implements B2.a {
    public final int kind;
    public final L.b0_2 state;

    public StepLambda(L.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 3:
                state.setValue(OnboardingStep.Sports);
                break;
            case 4:
            case 11:
                state.setValue(OnboardingStep.Countries);
                break;
            case 5:
                state.setValue(OnboardingStep.Channels);
                break;
            case 6:
            case 9:
                state.setValue(OnboardingStep.Groups);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(OnboardingStep.Sports);
                break;
            default:
                state.setValue(OnboardingStep.Genres);
                break;
        }
        return n2.n_2.a;
    }
}
