/*
 * Runs one of several fixed steps against a HomeViewModel and a shared state holder, chosen by the
 * kind given at construction, and always returns the unit value n2.n_2.a. Most kinds change
 * view-model flags, call startPreload or resyncGuide, and then store a state singleton in the
 * holder. Kind 7 only reads the holder, and the default kind only hands a StartupCoroutine to
 * M2.E_2.v. The holder's value type has to fit the kind, or a cast fails: a DownloadState for kind
 * 7, a Boolean for the default, and one of the state singletons otherwise.
 */
package app.catalog;

import app.sports.DownloadState;
import app.sports.InstallState;

public final class ActionRunner implements B2.a {
    /**
     * Selects the branch in a(). Values 0 to 8 each have their own case, and every other value
     * runs the default branch.
     */
    public final int kind;
    public final HomeViewModel viewModel;
    public final L.b0_2 stateFlow;

    public ActionRunner(HomeViewModel homeViewModel, L.b0_2 state, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
        this.stateFlow = state;
    }

    @Override
    public final Object a() {
        InstallState installState = null;
        n2.n_2 unit = n2.n_2.a;
        HomeViewModel viewModel = this.viewModel;
        L.b0_2 state = this.stateFlow;
        switch (this.kind) {
            case 0:
                viewModel.setMoviesEnabled(false);
                viewModel.startPreload();
                state.setValue(IdleState.INSTANCE);
                return unit;
            case 1:
                viewModel.setSeriesEnabled(false);
                viewModel.startPreload();
                state.setValue(LoadingState.INSTANCE);
                return unit;
            case 2:
                HomeViewModel.resyncGuide(viewModel);
                viewModel.startPreload();
                state.setValue(EmptyState.INSTANCE);
                return unit;
            case 3:
                viewModel.setSyncEnabled(false);
                viewModel.setSportsOnly(true);
                state.setValue(SyncedState.INSTANCE);
                return unit;
            case 4:
                // No flag is changed in this case. A PreloadCoroutine is handed to M2.E_2.v, and
                // ClearedState is stored in the same call.
                M2.E_2.v(androidx.lifecycle.P_2.h(viewModel), null, null, new PreloadCoroutine(viewModel, null), 3);
                state.setValue(ClearedState.INSTANCE);
                return unit;
            case 5:
                viewModel.setSyncEnabled(false);
                viewModel.setSportsOnly(false);
                state.setValue(FailedState.INSTANCE);
                return unit;
            case 6:
                viewModel.setSportsOnly(false);
                state.setValue(ReadyState.INSTANCE);
                return unit;
            case 7:
                // Only an InstallState is applied. Any other DownloadState leaves installState
                // null, so nothing happens.
                DownloadState value = (DownloadState) state.getValue();
                if (value instanceof InstallState) {
                    installState = (InstallState) value;
                }
                if (installState != null) {
                    viewModel.applyInstallState(installState);
                }
                return unit;
            case 8:
                HomeViewModel.resyncGuide(viewModel);
                viewModel.startPreload();
                state.setValue(DefaultState.INSTANCE);
                return unit;
            default:
                // The coroutine is handed off only when both the holder and viewModel.dialogOpen
                // hold false. For example, an open dialog blocks it even when the holder is false.
                if (!((Boolean) state.getValue()).booleanValue() && !((Boolean) viewModel.dialogOpen.getValue()).booleanValue()) {
                    M2.E_2.v(androidx.lifecycle.P_2.h(viewModel), null, null, new StartupCoroutine(viewModel, null), 3);
                }
                return unit;
        }
    }
}
