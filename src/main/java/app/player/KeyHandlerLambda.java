package app.player;

/**
 * Key handler of the onboarding screen. On the countries step, Right on a tile of the last of the
 * grid's five columns moves focus to "Next"; every other key goes on to the focused item.
 */
public final class KeyHandlerLambda implements B2.c_2 {
    public final L.b0_2 focusedIndex;
    public final L.b0_2 step;
    public final c0.o_2 nextFocus;

    public KeyHandlerLambda(L.b0_2 focusedIndex, L.b0_2 step, c0.o_2 nextFocus, int kind) {
        this.focusedIndex = focusedIndex;
        this.step = step;
        this.nextFocus = nextFocus;
    }

    @Override
    public final Object invoke(Object obj) {
        android.view.KeyEvent keyEvent = ((o0.b_2) obj).a;
        int index = ((Number) focusedIndex.getValue()).intValue();
        if (keyEvent.getAction() == android.view.KeyEvent.ACTION_DOWN
                && OnboardingScreensKt.currentStep(step) == OnboardingStep.Countries
                && keyEvent.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_RIGHT && index >= 0 && index % 5 == 4) {
            focusedIndex.setValue(Integer.valueOf(-1));
            nextFocus.b();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
