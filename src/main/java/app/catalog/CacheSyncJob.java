package app.catalog;

import app.callbacks.CredentialsCallback;
import app.sports.CredentialsEntry;
import app.sports.TuneStore;
import B2.e_2;
import K2.h_2;
import L.b0_2;
import M2.C_2;
import n2.n_2;
import s2.d_2;
import u2.i_2;

public final class CacheSyncJob extends i_2 implements e_2 {
    public final b0_2 $state$delegate;
    public final b0_2 $stateFlow;
    public final GuideViewModel this$0;

    public CacheSyncJob(GuideViewModel guideViewModel, b0_2 stateDelegate, b0_2 valueState, d_2 continuation) {
        super(2, continuation);
        this.this$0 = guideViewModel;
        this.$state$delegate = stateDelegate;
        this.$stateFlow = valueState;
    }

    @Override
    public final d_2 k(Object obj, d_2 continuation) {
        return new CacheSyncJob(this.this$0, this.$state$delegate, this.$stateFlow, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((CacheSyncJob) k((C_2) obj, (d_2) obj2)).q(n_2.a);
    }

    /**
     * Nothing happens without stored credentials or while a login is running or already done, so a
     * rerun does not start another login on top of those.
     */
    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        h_2 loginConfig = LoginDefaults.config;
        CredentialsEntry credentials = (CredentialsEntry) this.$state$delegate.getValue();
        if (credentials == null) {
            return n_2.a;
        }
        if (((LoginState) this.$stateFlow.getValue()) instanceof LoginInProgress) {
            return n_2.a;
        }
        if (((LoginState) this.$stateFlow.getValue()) instanceof LoggedIn) {
            return n_2.a;
        }
        TuneStore.loginError.i(null);
        CredentialsCallback callback = new CredentialsCallback(3, credentials);
        // Host, username and password all come from the one stored entry read above.
        this.this$0.loginAccount(credentials.host, credentials.username, credentials.password, callback);
        return n_2.a;
    }
}
