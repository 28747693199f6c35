/*
 * Fills a lazy vertical grid for a settings screen whose visible items depend on the selectedTab
 * state. A header item built from the repository and selectedTab is always added first. Each later
 * block reads the tab again and adds its items only when the tab equals "account", "advanced",
 * "phone", "channels", "connection", "friends", "device" or "help". The state holders and
 * callbacks captured in the constructor go to the item lambdas, so those items work on the shared
 * state, while this method only decides which items exist and in what order.
 */
package app.player;

import B2.Function0;
import B2.Function1;
import C2.Intrinsics;
import R2.Preferences;
import V1.GuideViewModel;
import n2.Unit;
import p2.Repository;

public final class SettingsGridContent implements B2.c_2 {
    public final Repository repository;
    /**
     * Holds the tab key as a String. A value that matches none of the checks below leaves only the
     * header in the grid.
     */
    public final L.b0_2 selectedTab;
    public final GuideViewModel navigator;
    public final L.b0_2 accountState;
    public final L.b0_2 nameState;
    public final Function0 onAccountClick;
    public final L.b0_2 emailState;
    public final L.b0_2 phoneState;
    public final L.b0_2 channelsState;
    public final Function0 onChannelClick;
    public final L.b0_2 deviceState;
    public final L.b0_2 notifyState;
    public final L.b0_2 autoTuneState;
    public final Preferences preferences;
    public final L.b0_2 themeState;
    public final L.b0_2 volumeState;
    public final L.b0_2 advancedState;

    // onTabSelected is accepted but not kept
    public SettingsGridContent(Repository repository, L.b0_2 selectedTab, GuideViewModel navigator, L.b0_2 accountState,
            L.b0_2 nameState, Function0 onAccountClick, L.b0_2 emailState, L.b0_2 phoneState, L.b0_2 channelsState,
            Function0 onChannelClick, Function1 onTabSelected, L.b0_2 deviceState, L.b0_2 notifyState,
            L.b0_2 autoTuneState, Preferences preferences, L.b0_2 themeState, L.b0_2 volumeState,
            L.b0_2 advancedState) {
        this.repository = repository;
        this.selectedTab = selectedTab;
        this.navigator = navigator;
        this.accountState = accountState;
        this.nameState = nameState;
        this.onAccountClick = onAccountClick;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.channelsState = channelsState;
        this.onChannelClick = onChannelClick;
        this.deviceState = deviceState;
        this.notifyState = notifyState;
        this.autoTuneState = autoTuneState;
        this.preferences = preferences;
        this.themeState = themeState;
        this.volumeState = volumeState;
        this.advancedState = advancedState;
    }

    @Override
    public final Object invoke(Object scope) {
        y.j_2 gridScope = (y.j_2) scope;
        Intrinsics.e("$this$LazyVerticalGrid", gridScope);
        SelectorLambda fullSpan = new SelectorLambda(24);
        Repository repository = this.repository;
        L.Z0_2 selectedTab = this.selectedTab;
        ItemContent header = new ItemContent(repository, 9, selectedTab);
        // The header passes a selector and a final 5. Blocks that have no selector pass null there
        // and end with 7 instead.
        t1.a.n(gridScope, null, fullSpan, new T.a(2130939762, header, true), 5);
        // Each tab check calls getValue again, so every block follows the tab value at the moment
        // it is checked.
        if (Intrinsics.a((String) selectedTab.getValue(), "account")) {
            t1.a.n(gridScope, null, null, SettingsGridItems.accountSection, 7);
        }
        // For "account", three items follow the header in order: accountSection, then the
        // StateLambda content over the account and name states, then the AccountLambda.
        boolean isAccount = Intrinsics.a((String) selectedTab.getValue(), "account");
        GuideViewModel navigator = this.navigator;
        L.b0_2 accountState = this.accountState;
        L.b0_2 nameState = this.nameState;
        if (isAccount) {
            StateLambda accountContent = new StateLambda(navigator, accountState, nameState, 5);
            t1.a.n(gridScope, null, null, new T.a(-1463132476, accountContent, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "account")) {
            L.b0_2 emailState = this.emailState;
            L.b0_2 phoneState = this.phoneState;
            Function0 onAccountClick = this.onAccountClick;
            // The AccountLambda receives onAccountClick together with the email and phone states.
            AccountLambda accountLambda = new AccountLambda(onAccountClick, emailState, phoneState, 1);
            t1.a.n(gridScope, null, null, new T.a(-237466683, accountLambda, true), 7);
        }
        // For "advanced", page 14 is added here, and page 10 is added later only while
        // advancedState is true.
        if (Intrinsics.a((String) selectedTab.getValue(), "advanced")) {
            PageLambda page = new PageLambda(navigator, 14);
            t1.a.n(gridScope, null, null, new T.a(988199110, page, true), 7);
        }
        // For "phone", pages 16 and then 18 are added as two separate items.
        if (Intrinsics.a((String) selectedTab.getValue(), "phone")) {
            PageLambda page = new PageLambda(navigator, 16);
            t1.a.n(gridScope, null, null, new T.a(-2081102393, page, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "phone")) {
            PageLambda page = new PageLambda(navigator, 18);
            t1.a.n(gridScope, null, null, new T.a(-855436600, page, true), 7);
        }
        // The channels tab shows, in order: the ChannelsLambda, pages 19 and 1, channelsSection,
        // page 2, the ItemContent list, then page 20.
        boolean isChannels = Intrinsics.a((String) selectedTab.getValue(), "channels");
        L.b0_2 channelsState = this.channelsState;
        if (isChannels) {
            Function0 onChannelClick = this.onChannelClick;
            // Receives channelsState, the navigator and onChannelClick. The same channelsState is
            // also shared with the ItemContent item further down.
            ChannelsLambda channels = new ChannelsLambda(channelsState, navigator, onChannelClick, 1);
            t1.a.n(gridScope, null, null, new T.a(370229193, channels, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "channels")) {
            PageLambda page = new PageLambda(navigator, 19);
            t1.a.n(gridScope, null, null, new T.a(1595894986, page, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "channels")) {
            PageLambda page = new PageLambda(navigator, 1);
            t1.a.n(gridScope, null, null, new T.a(-1473406517, page, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "channels")) {
            t1.a.n(gridScope, null, null, SettingsGridItems.channelsSection, 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "channels")) {
            PageLambda page = new PageLambda(navigator, 2);
            t1.a.n(gridScope, null, null, new T.a(1417352026, page, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "channels")) {
            ItemContent channelsContent = new ItemContent(8, channelsState, navigator);
            t1.a.n(gridScope, null, null, new T.a(-1651949477, channelsContent, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "channels")) {
            PageLambda page = new PageLambda(navigator, 20);
            t1.a.n(gridScope, null, null, new T.a(1417352027, page, true), 7);
        }
        Intrinsics.a((String) selectedTab.getValue(), "channels");
        // For "connection", page 3 is added, followed by a StateLambda over the same account and
        // name states the account tab uses. Each item gets its own selector, 25 and 26.
        if (Intrinsics.a((String) selectedTab.getValue(), "connection")) {
            SelectorLambda span = new SelectorLambda(25);
            PageLambda page = new PageLambda(navigator, 3);
            t1.a.n(gridScope, null, span, new T.a(799382109, page, true), 5);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "connection")) {
            SelectorLambda span = new SelectorLambda(26);
            StateLambda connectionContent = new StateLambda(navigator, accountState, nameState, 1);
            t1.a.n(gridScope, null, span, new T.a(2025047902, connectionContent, true), 5);
        }
        // For "friends", only page 4 is added, with selector 27.
        if (Intrinsics.a((String) selectedTab.getValue(), "friends")) {
            SelectorLambda span = new SelectorLambda(27);
            PageLambda page = new PageLambda(navigator, 4);
            t1.a.n(gridScope, null, span, new T.a(-1044253601, page, true), 5);
        }
        // The device tab adds, in order: page 6, the toggles, page 8, the theme and volume
        // content, and finally deviceSection. deviceSection comes last because its check runs
        // after the help block.
        if (Intrinsics.a((String) selectedTab.getValue(), "device")) {
            PageLambda page = new PageLambda(navigator, 6);
            t1.a.n(gridScope, null, null, new T.a(181412192, page, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "device")) {
            Preferences preferences = this.preferences;
            L.b0_2 deviceState = this.deviceState;
            L.b0_2 notifyState = this.notifyState;
            L.b0_2 autoTuneState = this.autoTuneState;
            // The toggles share deviceState, notifyState, autoTuneState and the preferences.
            ToggleLambda toggles = new ToggleLambda(deviceState, notifyState, autoTuneState, preferences, 1);
            t1.a.n(gridScope, null, null, new T.a(1407077985, toggles, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "device")) {
            PageLambda page = new PageLambda(navigator, 8);
            t1.a.n(gridScope, null, null, new T.a(-1662223518, page, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "device")) {
            L.b0_2 themeState = this.themeState;
            L.b0_2 volumeState = this.volumeState;
            // The argument order differs from the account StateLambda: the two states come first
            // and the navigator last.
            StateLambda displayContent = new StateLambda(themeState, volumeState, navigator, 3);
            t1.a.n(gridScope, null, null, new T.a(-436557725, displayContent, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "advanced")) {
            int advancedSection = SettingsScreenKt.advancedSection;
            // advancedState must be true for this page to appear. When it is false, the advanced
            // tab shows only page 14.
            if ((Boolean) advancedState.getValue()) {
                SelectorLambda span = new SelectorLambda(28);
                PageLambda page = new PageLambda(navigator, 10);
                t1.a.n(gridScope, null, span, new T.a(758285945, page, true), 5);
            }
        }
        // For "help", only page 12 is added.
        if (Intrinsics.a((String) selectedTab.getValue(), "help")) {
            PageLambda page = new PageLambda(navigator, 12);
            t1.a.n(gridScope, null, null, new T.a(1983951738, page, true), 7);
        }
        if (Intrinsics.a((String) selectedTab.getValue(), "device")) {
            t1.a.n(gridScope, null, null, SettingsGridItems.deviceSection, 7);
        }
        return Unit.INSTANCE;
    }
}
