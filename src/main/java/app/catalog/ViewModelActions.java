/*
 * Runs one of fifteen no-argument view-model actions chosen by caseIndex, each bound to a single
 * GuideViewModel. Most either launch a coroutine in the view model's scope or clear a state
 * holder. Cases 4, 5 and 7 read state first: case 4 acts only once a time window has passed, and
 * cases 5 and 7 act only when their holder is set.
 */
package app.catalog;

import app.sports.Announcement;
import app.sports.MessageStore;
import app.sports.SavedItem;
import app.sports.XtreamAccount;
import androidx.lifecycle.ViewModelKt;
import android.provider.Settings;

public final class ViewModelActions implements B2.a {
    public final int caseIndex;
    public final GuideViewModel viewModel;

    public ViewModelActions(GuideViewModel guideViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = guideViewModel;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                // Returns the device's ANDROID_ID secure setting, or "unknown" when the resolver
                // returns null.
                String string = Settings.Secure.getString(this.viewModel.getContext().getContentResolver(), "android_id");
                return string == null ? "unknown" : string;
            case 1:
                // Cases 1 and 3 run the same call.
                this.viewModel.startRemoteServer();
                return n2.n_2.a;
            case 2:
                GuideViewModel guideViewModel = this.viewModel;
                // Launches RefreshGuide in viewModelScope and returns at once; case 12 does the
                // same.
                M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel), null, null, new RefreshGuide(guideViewModel, null), 3);
                return n2.n_2.a;
            case 3:
                this.viewModel.startRemoteServer();
                return n2.n_2.a;
            case 4:
                GuideViewModel guideViewModel2 = this.viewModel;
                long currentTimeMillis = System.currentTimeMillis();
                // Sync is throttled to once per 60000 ms: with lastUpdated at 10000, a call at
                // 65000 does nothing and one at 70000 proceeds.
                if (currentTimeMillis - guideViewModel2.lastUpdated >= 60000L) {
                    // The timestamp is stored before the account check, so a call with no active
                    // account still starts a new one-minute window.
                    guideViewModel2.lastUpdated = currentTimeMillis;
                    XtreamAccount xtreamAccount = guideViewModel2.activeAccount;
                    if (xtreamAccount != null) {
                        M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel2), M2.M_2.b, null, new SyncAccountChannels(guideViewModel2, xtreamAccount, null), 2);
                    }
                }
                return n2.n_2.a;
            case 5:
                GuideViewModel guideViewModel3 = this.viewModel;
                P2.c0_2 stateFlow = guideViewModel3.announcementState;
                Announcement filterSettings = (Announcement) stateFlow.getValue();
                if (filterSettings != null) {
                    // Both the view model holder and MessageStore.pending are emptied and the id
                    // recorded as dismissed before DeleteRecording is launched with the captured
                    // announcement.
                    stateFlow.i(null);
                    MessageStore messageStore = MessageStore.INSTANCE;
                    MessageStore.pending.i(null);
                    String id = filterSettings.id;
                    // dismissedIds is changed only while holding the MessageStore instance's lock.
                    synchronized (messageStore) {
                        MessageStore.dismissedIds.add(id);
                    }
                    M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel3), null, null, new DeleteRecording(guideViewModel3, filterSettings, null), 3);
                }
                return n2.n_2.a;
            case 6:
                this.viewModel.gameAlertState.i(null);
                return n2.n_2.a;
            case 7:
                GuideViewModel guideViewModel4 = this.viewModel;
                P2.c0_2 stateFlow2 = guideViewModel4.dueReminderState;
                SavedItem savedItem = (SavedItem) stateFlow2.getValue();
                // A due reminder is dispatched as a ChannelAction; the holder is cleared
                // afterwards whether or not one was present.
                if (savedItem != null) {
                    guideViewModel4.dispatch(new ChannelAction(guideViewModel4, savedItem, null, 1));
                }
                stateFlow2.i(null);
                return n2.n_2.a;
            case 8:
                GuideViewModel guideViewModel5 = this.viewModel;
                M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel5), null, null, new RefreshTonight(guideViewModel5, null), 3);
                return n2.n_2.a;
            case 9:
                GuideViewModel guideViewModel6 = this.viewModel;
                M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel6), null, null, new ReloadAll(guideViewModel6, null, null), 3);
                return n2.n_2.a;
            case 10:
                this.viewModel.loadGuideIfNeeded();
                return n2.n_2.a;
            case 11:
                this.viewModel.setAdvancedUnlocked(false);
                return n2.n_2.a;
            case 12:
                GuideViewModel guideViewModel7 = this.viewModel;
                M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel7), null, null, new RefreshGuide(guideViewModel7, null), 3);
                return n2.n_2.a;
            case 13:
                GuideViewModel guideViewModel8 = this.viewModel;
                Boolean bool = Boolean.TRUE;
                P2.c0_2 stateFlow3 = guideViewModel8.setupDoneState;
                // Setup is marked done and the step holder cleared during this call, before the
                // ChannelSelectionToggle coroutine is launched.
                stateFlow3.k(null, bool);
                guideViewModel8.setupStepState.i(null);
                M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel8), M2.M_2.b, null, new ChannelSelectionToggle(guideViewModel8, null), 2);
                return n2.n_2.a;
            default:
                GuideViewModel guideViewModel9 = this.viewModel;
                // Genres and sports load in two coroutines launched back to back, with no ordering
                // between their work.
                M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel9), null, null, new LoadGenres(guideViewModel9, null), 3);
                M2.E_2.v(ViewModelKt.getViewModelScope(guideViewModel9), null, null, new LoadSports(guideViewModel9, null), 3);
                return n2.n_2.a;
        }
    }
}
