package app.player;

import android.content.Context;

import app.model.ListSection;
import app.sports.CountryGroup;
import app.sports.EventItem;
import app.sports.SavedItem;
import app.sports.LocaleCodes;
import app.theme.ColorPalette;

import androidx.media3.exoplayer.ExoPlayer;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Flags of the running session, and composables of the settings, schedule and multi-view
 * screens.
 */
public abstract class SessionFlags {
    /** Set once the parental PIN was entered right; locked groups open without asking again. */
    public static boolean pinVerified;
    public static boolean enabled;
    public static boolean sessionReady;

    /**
     * Ties a player to the screen's activity: it pauses while the activity is stopped and plays
     * again when it starts.
     */
    public static final void attach(ExoPlayer player, runtime.Composer composer, int changed) {
        L.p_2 c = L.p_2.of(composer);
        c.W(-1045719541);
        int dirty = (changed & 6) == 0 ? (c.h(player) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && c.C()) {
            c.P();
        } else {
            Context context = (Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            c.U(1364421183);
            boolean playerChanged = (dirty & 14) == 4 | c.h(context);
            Object cachedEffect = c.L();
            if (playerChanged || cachedEffect == L.l_2.a) {
                cachedEffect = new PlayerLifecycle(player, context);
                c.e0(cachedEffect);
            }
            c.p(false);
            L.d_2.c(player, (B2.c_2) cachedEffect, c);
        }
        L.r0_2 scope = c.u();
        if (scope != null) {
            scope.d = new PlayerLifecycle(player, changed);
        }
    }

    /** A page's heading. */
    public static final void headerText(String text, X.o_2 modifier, L.p_2 composer, int changed) {
        composer.W(-1208374160);
        I.d0_2.b(text, modifier, ColorPalette.textPrimary, E2.a.I(22), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 200064, 0, 131024);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BoundContent(text, modifier, changed, 0);
        }
    }

    /** A paragraph of a page. */
    public static final void bodyText(String text, X.o_2 modifier, L.p_2 composer, int changed) {
        composer.W(1560471993);
        I.d0_2.b(text, modifier, ColorPalette.textSecondary, E2.a.I(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131064);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BoundContent(text, modifier, changed, 1);
        }
    }

    /**
     * Countries and categories after the setup: a country is on while its code is in visibleCodes,
     * and pressing it turns it on or off (onCountry). Under a country that is on, each category can
     * be kept always (onAllowed; the allowed set) or never (onBlocked; the blocked set). Back calls
     * onBack, "Done" onDone.
     */
    public static final void filterScreen(Set allowed, Set blocked, int importedCount, List countries, Set visibleCodes,
            B2.c_2 onCountry, B2.c_2 onAllowed, B2.c_2 onBlocked, B2.a onBack, B2.a onDone, L.p_2 composer, int changed) {
        composer.W(-2096384515);
        e3.d_2.a(0, 1, onBack, composer, false);
        startLayout(composer, w.s_2.a(w.g.c, X.b_2.p, composer, 0),
                androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.d(
                        X.l_2.a), ColorPalette.getScreenBackground()), 40));
        headerText("Countries & categories", X.l_2.a, composer, 54);
        bodyText(importedCount > 0 ? "Turn a country off to hide its channels. Teams followed: " + importedCount + "."
                : "Turn a country off to hide its channels.", X.l_2.a, composer, 54);
        Iterator iterator = countries.iterator();
        while (iterator.hasNext()) {
            CountryGroup country = (CountryGroup) iterator.next();
            boolean on = visibleCodes.contains(country.key);
            composer.U(country.key.hashCode());
            Buttons.textButton(country.flag + "  " + country.name + (on ? "  \u00b7  On" : "  \u00b7  Off"),
                    new SetupAction(onCountry, country), null, on, composer, 0, 4);
            if (on) {
                Iterator groups = country.groups.iterator();
                while (groups.hasNext()) {
                    String name = (String) ((n2.g) groups.next()).d;
                    String shown = LocaleCodes.displayName(name);
                    startLayout(composer, w.G_2.a(w.g.a, X.b_2.n, composer, 48), androidx.compose.foundation.layout.a.n(X.l_2.a,
                            36, 0.0F, 0.0F, 0.0F, 14));
                    I.d0_2.b(shown != null ? shown : name, t1.a.v(1.0F), ColorPalette.textSecondary, E2.a.I(14), null, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
                    Buttons.textButton(allowed.contains(name) ? "\u2713 Always" : "Always", new SetupAction(onAllowed, name),
                            null, false, composer, 0, 12);
                    Buttons.textButton(blocked.contains(name) ? "\u2713 Never" : "Never", new SetupAction(onBlocked, name),
                            null, false, composer, 0, 12);
                    composer.p(true);
                }
            }
            composer.p(false);
        }
        Buttons.textButton("Done", onDone, null, true, composer, 0, 4);
        composer.p(true);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent(allowed, blocked, importedCount, countries, visibleCodes, onCountry, onAllowed, onBlocked,
                    onBack, onDone, changed);
        }
    }

    /** A section's title in a list. */
    public static final void SectionTitle(String title, L.p_2 composer, int changed) {
        I.d0_2.b(title, androidx.compose.foundation.layout.a.n(X.l_2.a, 0.0F, 14, 0.0F, 6, 5), ColorPalette.textPrimary,
                E2.a.I(18), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
    }

    /** The head of an event's page: its title, its subtitle and, when known, its betting line. */
    public static final void EventHeader(String title, String subtitle, Double line, L.p_2 composer, int changed) {
        startColumn(composer);
        I.d0_2.b(title, null, ColorPalette.textPrimary, E2.a.I(24), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200064, 0, 131026);
        I.d0_2.b(subtitle, null, ColorPalette.textSecondary, E2.a.I(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3456, 0, 131058);
        if (line != null) {
            I.d0_2.b(String.format(Locale.ROOT, "Line %+.1f", line), null, ColorPalette.accent, E2.a.I(13), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        }
        composer.p(true);
    }

    /** An event's lines (its lineup or listing), one text each, under its title and subtitle. */
    public static final void EventLines(List entries, String title, String subtitle, L.p_2 composer, int changed) {
        startColumn(composer);
        I.d0_2.b(title + " \u00b7 " + subtitle, null, ColorPalette.textMuted, E2.a.I(12), null, null, null, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            I.d0_2.b(String.valueOf(iterator.next()), null, ColorPalette.textSecondary, E2.a.I(14), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        }
        composer.p(true);
    }

    /** An event row: the card passes the event to onDetails, Watch to onWatch. */
    public static final void eventRow(EventItem item, SimpleDateFormat format, B2.c_2 onDetails, B2.c_2 onWatch, L.p_2 composer, int changed) {
        SportsRowsKt.EventRow(item, format, false, new ItemCallbackAction(onDetails, item, 0), new ItemCallbackAction(onWatch, item, 1), null,
                L.p_2.unwrap(composer), 0);
    }

    /** An event's panel: its state, its feeds when expanded (onFeed), Watch (onConfirm) and Close (onDismiss). */
    public static final void content(EventItem event, B2.Function1 onFeed, B2.Function0 onDismiss, List feeds, boolean expanded,
            B2.Function0 onConfirm, X.o_2 modifier, L.p_2 composer, int changed, int mask) {
        composer.W(1150573921);
        SportsRowsKt.EventPanel(event, feeds, expanded, onFeed, onConfirm, onDismiss, L.p_2.unwrap(composer), 0);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsPanelContent(event, onFeed, onDismiss, feeds, expanded, onConfirm, modifier, changed, mask, 0);
        }
    }

    /** A reminder row: the card runs onWatch, its button onRecording. */
    public static final void savedItemRow(SavedItem item, SimpleDateFormat format, B2.a onWatch, B2.a onRecording, L.p_2 composer, int changed) {
        SportsRowsKt.SavedItemRow(item, format, onWatch, onRecording, L.p_2.unwrap(composer), 0);
    }

    /** A section's items under its title; the items in selected are marked. */
    public static final void SectionItems(ListSection section, Set selected, L.p_2 composer, int changed) {
        startColumn(composer);
        SectionTitle(section.title, composer, 0);
        Iterator iterator = section.items.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            boolean chosen = selected.contains(item);
            I.d0_2.b(chosen ? item + "  \u2713" : item, null, chosen ? ColorPalette.textPrimary : ColorPalette.textSecondary,
                    E2.a.I(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        }
        composer.p(true);
    }

    /** Starts a column node filling the width; the caller ends it with composer.p(true). */
    private static void startColumn(L.p_2 composer) {
        startLayout(composer, w.s_2.a(w.g.c, X.b_2.p, composer, 0), androidx.compose.foundation.layout.c_2.e(X.l_2.a, 1.0F));
    }

    /** Starts a layout node with the policy and modifier; the caller ends it with composer.p(true). */
    private static void startLayout(L.p_2 composer, Object policy, X.o_2 modifier) {
        int keyHash = composer.P;
        L.m0_2 localMap = composer.m();
        X.o_2 materialized = X.a.d(composer, modifier);
        w0.g.c.getClass();
        w0.k_2 constructor = w0.f_2.b;
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        L.d_2.c0(w0.f_2.e, composer, policy);
        L.d_2.c0(w0.f_2.d, composer, localMap);
        if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, w0.f_2.f);
        }
        L.d_2.c0(w0.f_2.c, composer, materialized);
    }
}
