package app.nova;

import M2.A_2;
import M2.z_2;

public final class ComponentErrorHandler extends s2.a implements A_2 {
    public final AppComponent owner;

    public ComponentErrorHandler(AppComponent appComponent) {
        super(z_2.d);
        this.owner = appComponent;
    }

    @Override
    public final void B(Throwable th, s2.i_2 coroutineContextElement) {
        // The throwable is discarded. The getClass call only dereferences owner, which fails if
        // owner is null.
        this.owner.getClass();
    }
}
