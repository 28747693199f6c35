/*
 * A launched effect that finishes in one call and never suspends. e makes a fresh instance through
 * k and runs q on it. q moves the focus to the grid only when categories exist and the current
 * step is Countries.
 */
package app.player;

/** LaunchedEffect of onboardingContent: when the country grid is shown with categories, it takes the focus. */
public final class StepFocusEffect extends u2.i_2 implements B2.e_2 {
    public final boolean hasCategories;
    public final L.b0_2 step;
    public final c0.o_2 gridFocus;

    public StepFocusEffect(boolean hasCategories, L.b0_2 step, c0.o_2 gridFocus, s2.d_2 continuation) {
        super(2, continuation);
        this.hasCategories = hasCategories;
        this.step = step;
        this.gridFocus = gridFocus;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        StepFocusEffect copy = (StepFocusEffect) k((M2.C_2) scope, (s2.d_2) continuation);
        n2.n_2 unit = n2.n_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new StepFocusEffect(hasCategories, step, gridFocus, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        // Both conditions must hold; with no categories the focus stays where it is, whatever the
        // step.
        if (hasCategories && OnboardingScreensKt.currentStep(step) == OnboardingStep.Countries) {
            gridFocus.b();
        }
        return n2.n_2.a;
    }
}
