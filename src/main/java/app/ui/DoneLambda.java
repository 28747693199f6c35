package app.ui;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** "Show me everything": ends the setup with no group chosen, so nothing is filtered; hidden channels stay hidden. */
public final class DoneLambda implements B2.a {
    public final B2.e_2 onDone;
    public final Set hiddenChannels;

    public DoneLambda(B2.e_2 onDone, int kind, Set hiddenChannels) {
        this.onDone = onDone;
        this.hiddenChannels = hiddenChannels;
    }

    @Override
    public final Object a() {
        onDone.e(SetsKt.emptySet(), CollectionsKt.toSet(hiddenChannels));
        return n2.n_2.a;
    }
}
