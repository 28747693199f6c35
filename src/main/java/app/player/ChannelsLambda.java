/*
 * Draws the Channels settings card as one lazy-list item. It checks the item scope, and it may
 * skip the whole card. Otherwise it calls ConfigHolder.SectionCard with a CardBody built from the
 * stored library state, navigator and profiles callback.
 */
package app.player;

import B2.Function0;
import V1.GuideViewModel;

/** The channels card of the channels section: how many channels are shown, and "Profiles". */
public final class ChannelsLambda implements B2.f_2 {
    public final L.b0_2 libraryState;
    public final GuideViewModel navigator;
    public final Function0 onProfiles;

    public ChannelsLambda(L.b0_2 libraryState, GuideViewModel navigator, Function0 onProfiles, int kind) {
        this.libraryState = libraryState;
        this.navigator = navigator;
        this.onProfiles = onProfiles;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        C2.k_2.e("$this$item", scope);
        // The card is skipped only when composer.C() returns true and the changed flags under mask
        // 17 equal exactly 16, meaning bit 1 is clear and bit 16 is set. Any other value draws the
        // card.
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        ConfigHolder.SectionCard("Channels", "\ud83d\udcfa", T.b_2.c(1651102218, new CardBody(libraryState, navigator,
                onProfiles, 34), composer), composer, 0);
        return n2.n_2.a;
    }
}
