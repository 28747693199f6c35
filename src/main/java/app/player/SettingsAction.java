package app.player;

import android.content.Context;

import app.catalog.ClearCacheCoroutine;
import app.catalog.GuideViewModel;
import app.catalog.HomeViewModel;

/**
 * The settings cards' buttons; kind picks the action. 0 locks Advanced again, 1 reloads the
 * channel list, 2 downloads movies and series, 3 clears the cached catalogues (state then holds
 * true), 5 signs out to the sign-in screen, 4 switches a setting of this TV (state, kept in the app's preferences under key).
 */
public final class SettingsAction implements B2.a {
    public final int kind;
    public final Object target;
    public final L.b0_2 state;
    public final String key;

    public SettingsAction(Object target, L.b0_2 state, String key, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                ((GuideViewModel) target).setAdvancedUnlocked(false);
                break;
            case 1:
                new app.catalog.ViewModelActions((GuideViewModel) target, 9).a();
                break;
            case 2:
                ((GuideViewModel) target).startPreload();
                break;
            case 3:
                HomeViewModel viewModel = (HomeViewModel) target;
                M2.E_2.v(androidx.lifecycle.P_2.h(viewModel), M2.M_2.b, null, new ClearCacheCoroutine(viewModel, null), 2);
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                ((GuideViewModel) target).signOut();
                break;
            default:
                SettingsScreenKt.saveSwitch((Context) target, key, state);
                break;
        }
        return n2.n_2.a;
    }
}
