/*
 * Composable content lambdas bound to the main activity. Kind 0 renders the home screen from the
 * activity's homeState, passing a remembered callback that calls the activity's offerLink method.
 * Any other kind applies AppTheme around a new kind 0 instance. Both kinds skip their body when
 * the low two bits of the flags equal 2 and the composer reports that it is skipping.
 */
package app.catalog;

import app.ui.bridge.MethodRef;
import app.ui.compose.Composer;
import app.ui.compose.ComposerEmpty;
import app.ui.compose.ComposeLambdas;
import app.ui.theme.AppTheme;
import app.util.CallbackHolder;
import app.util.DefaultSentinel;
import app.util.fn.ActionCallback;
import app.util.fn.Function2Callback;
import app.util.flow.StateFlow;
import com.emprezario.novatv.MainActivity;

public final class OfferLinkContent implements Function2Callback {
    public final int kind;
    public final MainActivity activity;

    public OfferLinkContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object rawComposer, Object i1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)rawComposer;
                if ((((Number)i1).intValue() & 3) == 2 && (composer.isSkipping())) {
                    composer.skipCurrentGroup();
                } else {
                    final MainActivity callbackTarget = this.activity;
                    StateFlow homeState = callbackTarget.homeState;
                    composer.startGroup(183783413);
                    boolean invalid = composer.changed(callbackTarget);
                    Object function0 = composer.rememberedValue();
                    // The method reference is rebuilt only when the activity changed or nothing is
                    // remembered yet, so recompositions reuse the same callback object.
                    if (invalid || (function0 == ComposerEmpty.INSTANCE)) {
                        function0 = new MethodRef(1, callbackTarget, MainActivity.class, "offerLink", "offerLink(Landroid/net/Uri;)V", 0, 4);
                        composer.updateRememberedValue(function0);
                    }
                    CallbackHolder callback = (CallbackHolder)function0;
                    // Closes the group opened above; startGroup and endGroup must stay paired
                    // around the remember block or the composer's group structure goes out of
                    // step.
                    composer.endGroup(false);
                    GuideUtils.HomeScreen((kotlinx.coroutines.flow.StateFlow) homeState, (ActionCallback)callback, composer, 0, 0);
                }
                return DefaultSentinel.INSTANCE;
            }
            default: {
                Composer composer = (Composer)rawComposer;
                if ((((Number)i1).intValue() & 3) == 2 && (composer.isSkipping())) {
                    composer.skipCurrentGroup();
                } else {
                    // Each run of this branch builds a new kind 0 instance and hands it to
                    // ComposeLambdas.lambda under a fixed key.
                    AppTheme.apply(ComposeLambdas.lambda(-1806502739, new OfferLinkContent(this.activity, 0), composer), composer, 6);
                }
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
