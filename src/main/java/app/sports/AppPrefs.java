/*
 * Holds the app's named preference keys and a set of flows over the data of AppDataStore for the
 * given context. The constructor creates every key by name and wraps the store's data in PrefFlow
 * objects, each handed this instance and an integer that tells them apart; two more values are
 * derived in AppScopes.scope. Writes go through saveString, which runs SaveStringLambda against
 * the data store and suspends the caller until it completes. Every field is final and set once in
 * the constructor.
 */
package app.sports;

import android.content.Context;

/**
 * Typed preference keys and flows over the app's preference store.
 *
 * @property context the context used to reach the preference store.
 */
public final class AppPrefs {
    /**
     * Kept so saveString can reach the app's data store after construction; every flow below is also
     * built from it.
     */
    public final Context context;
    public final q1.d_2 hiddenChannels;
    public final q1.d_2 channelRenames;
    public final q1.d_2 resumeOnStart;
    public final q1.d_2 audioLang;
    public final q1.d_2 textLang;
    public final q1.d_2 subsOff;
    public final q1.d_2 localsSeeded;
    /**
     * Both separators are kept exactly as written; listSeparator is the ASCII record separator
     * control character, U+001E, rather than printable text.
     */
    public final String separator;
    public final String listSeparator;
    public final PrefFlow hiddenChannelsSource;
    public final PrefFlow channelRenamesSource;
    public final Q2.n_2 hiddenChannelsAll;
    public final Q2.n_2 channelRenamesAll;
    public final PrefFlow seededLocalUrlsSource;
    public final q1.d_2 seededLocalUrls;
    public final PrefFlow seededLocalUrlsFlow;
    public final q1.d_2 accountToken;
    public final q1.d_2 accountEmail;
    public final PrefFlow accountFlow;
    public final PrefFlow accountEmailFlow;
    public final q1.d_2 companionPaired;
    public final PrefFlow companionPairedFlow;
    public final q1.d_2 fleetDeadUrls;
    public final PrefFlow fleetDeadUrlsFlow;
    public final q1.d_2 marketOverride;
    public final PrefFlow marketOverrideFlow;
    public final q1.d_2 marketZip;
    public final PrefFlow marketZipFlow;
    public final q1.d_2 marketAlso;
    public final PrefFlow marketAlsoFlow;
    public final q1.d_2 hiddenVodCategories;
    public final PrefFlow hiddenVodCategoriesFlow;
    public final q1.d_2 vodCategoryOrder;
    public final PrefFlow vodCategoryOrderFlow;
    public final q1.d_2 happySports;
    public final q1.d_2 happyGenres;
    public final PrefFlow happyGenresFlow;
    public final PrefFlow happyFlow;
    public final q1.d_2 shownVodCategories;
    public final PrefFlow shownVodCategoriesFlow;
    public final PrefFlow categoryFlow;

    /**
     * Builds the keys and the flows over the preference store obtained from the given context.
     *
     * @param context the context used to reach the preference store.
     */
    public AppPrefs(Context context) {
        C2.k_2.e("context", context);
        this.context = context;
        // hidden_channels, seeded_local_urls, fleet_dead_urls, hidden_vod_categories,
        // happy_sports, happy_genres and shown_vod_categories are made with d2.c_2.C;
        // resume_on_start, pref_subs_off, locals_seeded and companion_paired are built directly as
        // q1.d_2; the other named keys use d2.c_2.B, so a new key should follow whichever form its
        // neighbours of the same kind use.
        this.hiddenChannels = d2.c_2.C("hidden_channels");
        this.channelRenames = d2.c_2.B("channel_renames");
        d2.c_2.B("stalker_mac");
        this.resumeOnStart = new q1.d_2("resume_on_start");
        this.audioLang = d2.c_2.B("pref_audio_lang");
        this.textLang = d2.c_2.B("pref_text_lang");
        this.subsOff = new q1.d_2("pref_subs_off");
        this.localsSeeded = new q1.d_2("locals_seeded");
        this.separator = "|||";
        this.listSeparator = "\u001e";
        // Each PrefFlow gets the data from a fresh AppDataStore.from(context) lookup plus this
        // instance, so the integer is the only argument that differs; across the constructor 0
        // through 16 are each used exactly once, so adding a flow means picking an integer not
        // already taken here.
        this.hiddenChannelsSource = new PrefFlow(AppDataStore.from(context).getData(), this, 10);
        this.channelRenamesSource = new PrefFlow(AppDataStore.from(context).getData(), this, 11);
        AppDataStore.from(context).getData();
        P2.c0_2 scope = AppScopes.scope;
        // Both derived values are created in the shared AppScopes.scope with a DerivedLambda given
        // this instance and selector 0 or 1; hiddenChannelsSource and channelRenamesSource are
        // already assigned by this point.
        this.hiddenChannelsAll = P2.O_2.n(scope, new DerivedLambda(null, this, 0));
        this.channelRenamesAll = P2.O_2.n(scope, new DerivedLambda(null, this, 1));
        this.seededLocalUrlsSource = new PrefFlow(AppDataStore.from(context).getData(), this, 12);
        AppDataStore.from(context).getData();
        this.seededLocalUrls = d2.c_2.C("seeded_local_urls");
        this.seededLocalUrlsFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 13);
        this.accountToken = d2.c_2.B("account_token");
        this.accountEmail = d2.c_2.B("account_email");
        this.accountFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 14);
        this.accountEmailFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 15);
        this.companionPaired = new q1.d_2("companion_paired");
        this.companionPairedFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 16);
        this.fleetDeadUrls = d2.c_2.C("fleet_dead_urls");
        this.fleetDeadUrlsFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 0);
        this.marketOverride = d2.c_2.B("market_override");
        this.marketOverrideFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 1);
        this.marketZip = d2.c_2.B("market_zip");
        this.marketZipFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 2);
        this.marketAlso = d2.c_2.B("market_also");
        this.marketAlsoFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 3);
        this.hiddenVodCategories = d2.c_2.C("hidden_vod_categories");
        this.hiddenVodCategoriesFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 4);
        this.vodCategoryOrder = d2.c_2.B("vod_category_order");
        this.vodCategoryOrderFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 5);
        this.happySports = d2.c_2.C("happy_sports");
        this.happyGenres = d2.c_2.C("happy_genres");
        this.happyGenresFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 6);
        this.happyFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 7);
        this.shownVodCategories = d2.c_2.C("shown_vod_categories");
        this.shownVodCategoriesFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 8);
        this.categoryFlow = new PrefFlow(AppDataStore.from(context).getData(), this, 9);
    }

    /**
     * Edits the preference store with the given string.
     *
     * @param key the string handed to the edit.
     * @param continuation the coroutine continuation.
     * @return the suspension marker while pending, else Unit.
     */
    public final Object saveString(String key, s2.d_2 continuation) {
        // Runs SaveStringLambda with the given string through the app's data store, suspending the
        // caller until it finishes.
        Object withContext = d0.d_2.u(AppDataStore.from(this.context), new SaveStringLambda(this, key, null), continuation);
        // Handing the suspension marker back makes the caller suspend as well; a finished result
        // is replaced by Unit, so callers never see the value returned by the edit itself.
        return withContext == t2.a.COROUTINE_SUSPENDED ? withContext : n2.n_2.a;
    }
}
