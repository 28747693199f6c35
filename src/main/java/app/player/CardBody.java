/*
 * Draws the body of one settings card or note, chosen by kind, from up to three captured values
 * whose meaning depends on kind. For pages 1 to 20 first is the GuideViewModel and the body reads
 * its state; for cards 30 to 35 the fields are mostly mutable states or callbacks. Buttons hand
 * SettingsAction a number that selects what it does. Plain lines go through text and on/off rows
 * through toggle, which labels a state and gives SettingsAction its preference key. Any kind not
 * listed, 42 among them, draws the "this TV only" note.
 */
package app.player;

import android.content.Context;

import app.catalog.GuideViewModel;
import app.catalog.HomeViewModel;
import app.catalog.LibraryState;
import app.sports.AccountInfo;
import app.sports.Channel;
import app.sports.XtreamAccount;
import app.theme.ColorPalette;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Bodies of the settings cards and texts of the settings grid; kind picks the body. Kinds 1 to 20
 * are the pages of PageLambda (first holds the view model), 30 to 35 the cards of StateLambda,
 * AccountLambda, ChannelsLambda and ToggleLambda, 40 to 42 the sections' notes.
 */
public final class CardBody implements B2.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CardBody(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        C2.k_2.e("$this$item", scope);
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        // viewModel is null when first is not a GuideViewModel, as in kinds 32 to 35, where first
        // holds a state or a callback; the pages that read viewModel need first to hold one, and
        // kind 20 casts it further to HomeViewModel.
        GuideViewModel viewModel = first instanceof GuideViewModel ? (GuideViewModel) first : null;
        switch (kind) {
            case 1: {
                // An empty selection reads as every group shown; for example 3 selected groups
                // gives "3 groups are on your home screen."
                int groups = viewModel.getUiState().getValue().selectedGroups.size();
                text(groups == 0 ? "Every group is on your home screen." : groups + " groups are on your home screen.",
                        ColorPalette.textSecondary, composer);
                break;
            }
            case 2: {
                // Only the channels' names are gathered; z0 with 3 and q0 with ", " build the line
                // from them, and an empty list shows "Nothing watched yet."
                ArrayList names = new ArrayList();
                for (Object channel : viewModel.getRecentChannels().getValue()) {
                    names.add(((Channel) channel).name);
                }
                text(names.isEmpty() ? "Nothing watched yet." : o2.m_2.q0(o2.m_2.z0(names, 3), ", ", null, null, null, 62),
                        ColorPalette.textSecondary, composer);
                break;
            }
            // Kinds 3 and 10 share the reload text and button, SettingsAction 1; only 10 adds the
            // download button, SettingsAction 2.
            case 3:
            case 10:
                text("Fetch the channel list again from your provider.", ColorPalette.textSecondary, composer);
                Buttons.textButton("Reload channels", new SettingsAction(viewModel, null, null, 1), null, false, composer, 6, 12);
                if (kind == 10) {
                    Buttons.textButton("Download movies and series", new SettingsAction(viewModel, null, null, 2), null, false,
                            composer, 6, 12);
                }
                break;
            case 4:
            case 16: {
                // Kinds 4 and 16 both show the pairing code; 4 uses the friends wording and adds
                // FollowByCode, 16 uses the phone wording alone.
                text(kind == 4 ? "Friends who follow your code can send you channels and see what you watch."
                        : "Open the companion app on your phone and enter this code.", ColorPalette.textSecondary, composer);
                FriendsKt.PairingCodeText(viewModel, composer, 0);
                if (kind == 4) {
                    FriendsKt.FollowByCode(viewModel, composer, 0);
                }
                break;
            }
            case 6: {
                composer.U(-1781526107);
                // The room is read from the "device" preferences only while the slot is empty and
                // then kept in composer state, so later drawings reuse it; a missing key gives
                // null. ItemContent kind 0 then draws from that state and the context.
                Object cachedRoom = composer.L();
                if (cachedRoom == L.l_2.a) {
                    cachedRoom = L.d_2.Q(viewModel.getContext().getSharedPreferences("device", 0).getString("room", null),
                            L.V_2.i);
                    composer.e0(cachedRoom);
                }
                composer.p(false);
                new ItemContent(0, (L.b0_2) cachedRoom, viewModel.getContext()).d(scope, composer, Integer.valueOf(6));
                break;
            }
            case 8: {
                Context context = viewModel.getContext();
                String version;
                // getPackageInfo can throw for a package it cannot find; that case, like a null
                // versionName, shows "Version unknown".
                try {
                    version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    version = null;
                }
                text(version != null ? "Version " + version : "Version unknown", ColorPalette.textSecondary, composer);
                break;
            }
            case 12:
                text("OK chooses and Back goes back. Hold OK for more options.", ColorPalette.textSecondary, composer);
                text("In the player, Up and Down change the channel and the number keys tune one.", ColorPalette.textSecondary,
                        composer);
                break;
            case 14:
                text("Advanced settings are unlocked on this TV.", ColorPalette.textSecondary, composer);
                Buttons.textButton("Lock Advanced", new SettingsAction(viewModel, null, null, 0), null, false, composer, 6, 12);
                break;
            case 18: {
                // The linked value has three cases: null reads as still checking, true as linked,
                // false as not linked.
                Boolean linked = viewModel.isLinked().getValue();
                text(linked == null ? "Checking\u2026" : linked ? "Your phone is linked." : "No phone is linked yet.",
                        ColorPalette.textSecondary, composer);
                break;
            }
            case 19:
                text(viewModel.favoriteChannels().size() + " favourite channels", ColorPalette.textSecondary, composer);
                break;
            case 20:
                ChannelScreensKt.ParentalPin((HomeViewModel) viewModel, composer, 0);
                break;
            case 30:
            case 31: {
                // second holds the account and third its info; a null account shows "Not signed
                // in." for both 30 and 31, and kind 30 still adds "Switch account".
                XtreamAccount account = (XtreamAccount) ((L.b0_2) second).getValue();
                AccountInfo info = (AccountInfo) ((L.b0_2) third).getValue();
                if (account == null) {
                    text("Not signed in.", ColorPalette.textSecondary, composer);
                } else if (kind == 30) {
                    text(account.user + " on " + account.host, ColorPalette.textPrimary, composer);
                    if (info != null) {
                        // An ended subscription shows only that line; otherwise the status, or
                        // "Trial" when isTrial, followed by " until " and a medium date in the
                        // default locale when expiryMs is set.
                        text(info.isExpired() ? "The subscription has ended." : (info.isTrial ? "Trial" : info.status)
                                + (info.expiryMs != null ? " until " + DateFormat.getDateInstance(DateFormat.MEDIUM)
                                        .format(new Date(info.expiryMs)) : ""), ColorPalette.textSecondary, composer);
                    }
                } else {
                    text(account.host, ColorPalette.textPrimary, composer);
                    if (info != null) {
                        text("Up to " + info.maxConnections + " screens at once, " + info.activeConnections + " playing now",
                                ColorPalette.textSecondary, composer);
                    }
                }
                if (kind == 30) {
                    Buttons.textButton("Switch account", new SettingsAction(viewModel, null, null, 5), null, false, composer, 6, 12);
                }
                break;
            }
            case 32: {
                // first holds the cache size in bytes; 5242880 bytes shows "5.0 MB of saved
                // catalogues", and Locale.ROOT keeps the decimal point a dot. Once second is true
                // the cleared line replaces the size.
                long bytes = ((Number) ((L.b0_2) first).getValue()).longValue();
                text(((Boolean) ((L.b0_2) second).getValue()).booleanValue() ? "The saved catalogues were cleared."
                        : String.format(Locale.ROOT, "%.1f MB of saved catalogues", bytes / 1048576.0),
                        ColorPalette.textSecondary, composer);
                // SettingsAction kind 3 gets third and the cleared state, not the view model.
                Buttons.textButton("Clear the cache", new SettingsAction(third, (L.b0_2) second, null, 3), null, false, composer,
                        6, 12);
                break;
            }
            case 33: {
                String code = (String) ((L.b0_2) second).getValue();
                Boolean linked = (Boolean) ((L.b0_2) third).getValue();
                // Only a true linked state wins; null and false both fall to the code text, or to
                // the plain line when the code is null.
                text(Boolean.TRUE.equals(linked) ? "Linked to your phone." : code != null ? "Not linked to a phone; its code is "
                        + code + "." : "Not linked to a phone.", ColorPalette.textSecondary, composer);
                Buttons.textButton("Manage channels", (B2.Function0) first, null, false, composer, 6, 12);
                break;
            }
            case 34: {
                LibraryState library = (LibraryState) ((L.b0_2) first).getValue();
                // The counts are the sizes of the library's channels and channelGroups lists.
                text(library.channels.size() + " channels in " + library.channelGroups.size() + " groups",
                        ColorPalette.textSecondary, composer);
                Buttons.textButton("Profiles", (B2.Function0) third, null, false, composer, 6, 12);
                break;
            }
            case 35: {
                // The context is read from the composition local, and each toggle pairs one of the
                // three states with its preference key.
                Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
                toggle("Open the last channel at start", (L.b0_2) first, "resume_on_start", context, composer);
                toggle("Game alerts while watching", (L.b0_2) second, "game_alerts", context, composer);
                toggle("Auto-tune to followed games", (L.b0_2) third, "auto_tune", context, composer);
                break;
            }
            case 40:
                text("The account this TV signs in with, and its subscription.", ColorPalette.textMuted, composer);
                break;
            case 41:
                text("Playback", ColorPalette.textMuted, composer);
                break;
            default:
                text("These settings apply to this TV only.", ColorPalette.textMuted, composer);
                break;
        }
        return n2.n_2.a;
    }

    /**
     * Every line uses the same size argument, 14; only the colour differs.
     */
    private static void text(String text, long color, L.p_2 composer) {
        I.d0_2.b(text, null, color, E2.a.I(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 131062);
    }

    private static void toggle(String label, L.b0_2 state, String key, Context context, L.p_2 composer) {
        // The label ends in ": On" or ": Off" from the state; SettingsAction kind 4 gets the
        // context, the state and the key.
        Buttons.textButton(label + (((Boolean) state.getValue()).booleanValue() ? ": On" : ": Off"),
                new SettingsAction(context, state, key, 4), null, false, composer, 6, 12);
    }
}
