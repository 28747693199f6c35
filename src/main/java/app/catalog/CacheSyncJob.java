/*
 * Starts an account login from saved credentials when no login is active. k builds a fresh copy
 * holding the same view model and both state holders for a new continuation, and e runs k and then
 * q on that copy. q reads both states when it runs, so the decision reflects their current values
 * rather than those at construction.
 */
package app.catalog;

import app.callbacks.CredentialsCallback;
import app.sports.CredentialsEntry;
import app.sports.TuneStore;
import B2.e_2;
import L.b0_2;
import M2.C_2;
import n2.n_2;
import s2.d_2;
import u2.i_2;

public final class CacheSyncJob extends i_2 implements e_2 {
    public final b0_2 credentialsState;
    public final b0_2 loginState;
    public final GuideViewModel viewModel;

    public CacheSyncJob(GuideViewModel viewModel, b0_2 credentialsState, b0_2 loginState, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.credentialsState = credentialsState;
        this.loginState = loginState;
    }

    @Override
    public final d_2 k(Object obj, d_2 continuation) {
        return new CacheSyncJob(this.viewModel, this.credentialsState, this.loginState, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((CacheSyncJob) k((C_2) obj, (d_2) obj2)).q(n_2.a);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        CredentialsEntry credentials = (CredentialsEntry) this.credentialsState.getValue();
        if (credentials == null) {
            return n_2.a;
        }
        // A login that is already running or already finished skips the call, so repeated runs do
        // not start a second login.
        if (((LoginState) this.loginState.getValue()) instanceof LoginInProgress) {
            return n_2.a;
        }
        if (((LoginState) this.loginState.getValue()) instanceof LoggedIn) {
            return n_2.a;
        }
        TuneStore.loginError.i(null);
        CredentialsCallback callback = new CredentialsCallback(3, credentials);
        this.viewModel.loginAccount(credentials.host, credentials.username, credentials.password, callback);
        return n_2.a;
    }
}
