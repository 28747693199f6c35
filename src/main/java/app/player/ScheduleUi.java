/*
 * Renders a sports schedule. fixtureRow draws one game row, listingRow draws one programme row,
 * and scheduleScreen lays out a header and a body that switches between a loading box, an empty
 * message, a guide grid and a list. titledText draws a title beside smaller text, and caption
 * draws a fixed-size image box that fixtureRow uses for both team logos. Each method folds the
 * caller's changed flags into a dirty mask with three bits per parameter, skips its body when that
 * mask and composer.C() allow, and otherwise emits nested nodes. At the end each method stores a
 * restart object built from its own arguments on the scope from composer.u(). Focus flags,
 * callback wrappers, the grid toggle, the preview channel, the selected listing and the formatters
 * are cached in composer slots; the grid's selection callback is built over the same
 * selected-listing and preview-channel states that the header reads.
 */
package app.player;

import app.catalog.ScheduleItemsAction;
import app.catalog.SelectionStateUpdater;
import app.catalog.StateResetAction;
import app.catalog.ViewStateUpdater;
import app.sports.Channel;
import app.sports.EventItem;
import app.sports.QueryResult;
import app.theme.ColorPalette;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Carries only static members, so callers use it as a set of UI functions rather than as an
 * object.
 */
public abstract class ScheduleUi {

	/**
	 * Holds the zone that was the default when the class initialized; it is assigned once in the
	 * static block, so a later change of the JVM default is not seen through this field.
	 */
	public static final TimeZone defaultTimeZone;

	static {
		TimeZone timeZone = TimeZone.getDefault();
		// C2.k_2.d gets the value with the label of the call that produced it before the field is
		// assigned; the same pattern follows StringBuilder.toString further down.
		C2.k_2.d("getDefault(...)", timeZone);
		defaultTimeZone = timeZone;
	}

	/**
	 * Draws one game row: the time column with a LIVE badge for live events, the away logo, the
	 * matchup and details, the home logo, and a WATCH or NO CHANNEL label. The flag slots follow a
	 * different order from the parameter list. Slot 0 (bits 1-3) is event, slot 1 (bits 4-6) is
	 * timeText and slot 2 (bits 7-9) is onClick. A null channel changes the trailing label, its
	 * colour and the flag passed with the click wrapper.
	 */
	public static final void fixtureRow(int changed, B2.a onClick, L.p_2 composer, EventItem event, String timeText) {
		String time = timeText;
		composer.W(-261063898);
		int dirty;
		// A slot is filled here only when the caller left it zero: 4 when composer.h(event) is
		// true, otherwise 2, and likewise 32/16 and 256/128 for the later slots. With all three
		// slots at their lower value and bit 0 clear, dirty & 0x93 equals 0x92 = 146. Only then,
		// and only if composer.C() is also true, does composer.P() replace the body.
		if ((changed & 6) == 0) {
			dirty = (composer.h(event) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.f(timeText) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(onClick) ? 256 : 128;
		}
		// Skip when none of the parameters changed
		if ((dirty & 0x93) == 146 && composer.C()) {
			composer.P();
		} else {
			composer.U(1332462309);
			// The focus flag lives in a composer slot and is created as Boolean.FALSE only when
			// the slot still holds the sentinel in empty. It therefore persists across passes, and
			// every focused.getValue() below reads the same state.
			Object focusedValue = composer.L();
			L.V_2 empty = L.l_2.a;
			if (focusedValue == empty) {
				focusedValue = L.d_2.Q(Boolean.FALSE, L.V_2.i);
				composer.e0(focusedValue);
			}
			L.b0_2 focused = (L.b0_2) focusedValue;
			composer.p(false);
			Channel channel = event.channel;
			boolean hasChannel;
			// hasChannel mirrors channel != null and is reused for the click modifier and the
			// trailing label; channel itself is read again for the details line.
			if (channel != null) {
				hasChannel = true;
			} else {
				hasChannel = false;
			}
			// Focus picks the target 1.015 or 1.0 under the label "gameScale". The value read back
			// from scale, not the target itself, goes into the modifier below.
			L.Z0_2 scale = q.g.b(((Boolean) focused.getValue()).booleanValue() ? 1.015F : 1.0F, q.d_2.o(150, 6, null),
					"gameScale", composer);
			B.d_2 shape = B.e_2.b(12);
			X.l_2 modifier = X.l_2.a;
			X.o_2 scaled = K2.l_2.W(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
					((Number) scale.getValue()).floatValue());
			composer.U(1332474973);
			Object focusCallbackValue = composer.L();
			if (focusCallbackValue == empty) {
				// The focus callback (ViewStateUpdater with code 28) depends only on focused, so
				// it is built once and cached like the flag, with no rebuild check on the inputs.
				focusCallbackValue = new ViewStateUpdater(focused, 28);
				composer.e0(focusCallbackValue);
			}
			B2.c_2 onFocusChanged = (B2.c_2) focusCallbackValue;
			composer.p(false);
			// Background and border both follow focus. Focused rows get cardFocused and a 2-wide
			// border in e0.v_2.c. Unfocused rows get cardBackground and a 1-wide border in
			// liveBadge for live events or cardBorder otherwise, so an unfocused live game shows a
			// 1-wide liveBadge border.
			X.o_2 background = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.ui.focus.a.c(scaled, onFocusChanged), shape),
					((Boolean) focused.getValue()).booleanValue() ? ColorPalette.cardFocused : ColorPalette.cardBackground, e0.O_2.a_2);
			float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1;
			boolean isFocused = (Boolean) focused.getValue();
			boolean live = event.live;
			X.o_2 bordered = d0.h_2.e(background, borderWidth, isFocused ? e0.v_2.c : live ? ColorPalette.liveBadge : ColorPalette.cardBorder, shape);
			composer.U(1332489231);
			// The wrapper is rebuilt when the onClick slot (dirty & 0x380) equals 256 or the cache
			// is empty. Otherwise the Function1Wrapper cached on an earlier pass is reused
			// together with the onClick it was built from.
			int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
			Object clickValue = composer.L();
			if (clickChanged != 0 || clickValue == empty) {
				clickValue = new Function1Wrapper(16, onClick);
				composer.e0(clickValue);
			}
			B2.a click = (B2.a) clickValue;
			composer.p(false);
			// hasChannel is passed beside the click wrapper with 6 as the last argument, and
			// layout.a.k then applies 20 and 14 to the result.
			X.o_2 rowModifier = androidx.compose.foundation.layout.a.k(d0.d_2.q(bordered, hasChannel, null, click, 6), 20, 14);
			X.f_2 centerVertically = X.b_2.n;
			w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
			// Every node in this method uses one sequence. It stores composer.P as the key and
			// composer.m() as the locals, builds the modifier with X.a.d, and calls Y(). It then
			// calls l(constructor) if composer.O is set, else h0(), and sets the policy, the
			// locals, the key hash and the modifier. The key hash is set only when O is set or the
			// stored value differs from the key. The constructor and the four setters fetched here
			// are reused by each nested node.
			int rowKey = composer.P;
			L.m0_2 rowLocals = composer.m();
			X.o_2 rowMaterialized = X.a.d(composer, rowModifier);
			w0.g.c.getClass();
			w0.k_2 constructor = w0.f_2.b;
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			w0.e_2 setPolicy = w0.f_2.e;
			L.d_2.c0(setPolicy, composer, rowPolicy);
			w0.e_2 setLocals = w0.f_2.d;
			L.d_2.c0(setLocals, composer, rowLocals);
			w0.e_2 setKeyHash = w0.f_2.f;
			if (composer.O || !C2.k_2.a(composer.L(), rowKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
			}
			w0.e_2 setModifier = w0.f_2.c;
			L.d_2.c0(setModifier, composer, rowMaterialized);
			// The time column is given 150 through c_2.n and stacks its content from the top,
			// aligned to the start.
			X.o_2 timeColumnModifier = androidx.compose.foundation.layout.c_2.n(modifier, 150);
			w.I_2 top = w.g.c;
			X.e_2 alignStart = X.b_2.p;
			w.u timeColumnPolicy = w.s_2.a(top, alignStart, composer, 0);
			int timeColumnKey = composer.P;
			L.m0_2 timeColumnLocals = composer.m();
			X.o_2 timeColumnMaterialized = X.a.d(composer, timeColumnModifier);
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			L.d_2.c0(setPolicy, composer, timeColumnPolicy);
			L.d_2.c0(setLocals, composer, timeColumnLocals);
			if (composer.O || !C2.k_2.a(composer.L(), timeColumnKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(timeColumnKey, composer, timeColumnKey, setKeyHash);
			}
			L.d_2.c0(setModifier, composer, timeColumnMaterialized);
			// A null timeText shows "TBD". Live events use textPrimary with the K0.k_2.i weight,
			// and other events use textSecondary with K0.k_2.g.
			I.d0_2.b(timeText == null ? "TBD" : time, null, live ? ColorPalette.textPrimary : ColorPalette.textSecondary, E2.a.I(14), null,
					live ? K0.k_2.i : K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
			// The badge has its own U group, closed by the p(false) after the if, so the group
			// exists whether or not the badge is drawn; inside it the badge node is closed by
			// p(true).
			composer.U(498904297);
			if (live) {
				float badgeGap = 4;
				w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, badgeGap));
				X.o_2 badgeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifier, ColorPalette.liveBadge,
						B.e_2.b(badgeGap)), 6, 1);
				u0.G_2 badgePolicy = w.l_2.e(X.b_2.d, false);
				int badgeKey = composer.P;
				L.m0_2 badgeLocals = composer.m();
				X.o_2 badgeMaterialized = X.a.d(composer, badgeModifier);
				composer.Y();
				if (composer.O) {
					composer.l(constructor);
				} else {
					composer.h0();
				}
				L.d_2.c0(setPolicy, composer, badgePolicy);
				L.d_2.c0(setLocals, composer, badgeLocals);
				if (composer.O || !C2.k_2.a(composer.L(), badgeKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(badgeKey, composer, badgeKey, setKeyHash);
				}
				L.d_2.c0(setModifier, composer, badgeMaterialized);
				// The badge is "LIVE" at size 9 with 0.6 spacing, on a liveBadge background shaped
				// with badgeGap and padded 6 by 1.
				I.d0_2.b("LIVE", null, e0.v_2.c, E2.a.I(9), null, K0.k_2.j, null, E2.a.H(0.6), null, null, 0L, 0, false,
						0, 0, null, null, composer, 12782982, 0, 130898);
				composer.p(true);
			}
			// Each U in this method is matched by a p(false), and each node opened after Y() by a
			// p(true); here they close the badge group and then the time column. Moving one call
			// without its partner unbalances the nesting.
			composer.p(false);
			composer.p(true);
			float logoGap = 18;
			w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, logoGap));
			// The logos frame the text: away before it, home after it, with 18 at the outer side
			// and 10 toward the text. caption gets changed 0, so it works out all its own flags.
			caption(event.awayLogo, composer, 0);
			float textGap = 10;
			w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, textGap));
			X.o_2 detailsModifier = t1.a.v(1.0F);
			w.u detailsPolicy = w.s_2.a(top, alignStart, composer, 0);
			int detailsKey = composer.P;
			L.m0_2 detailsLocals = composer.m();
			X.o_2 detailsMaterialized = X.a.d(composer, detailsModifier);
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			L.d_2.c0(setPolicy, composer, detailsPolicy);
			L.d_2.c0(setLocals, composer, detailsLocals);
			if (composer.O || !C2.k_2.a(composer.L(), detailsKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(detailsKey, composer, detailsKey, setKeyHash);
			}
			L.d_2.c0(setModifier, composer, detailsMaterialized);
			// The away team comes first, so awayTeam "Bears" and homeTeam "Lions" read "Bears at
			// Lions".
			String matchup = event.awayTeam + " at " + event.homeTeam;
			long titleColor = ColorPalette.textPrimary;
			long titleSize = E2.a.I(16);
			K0.k_2 semiBold = K0.k_2.h;
			I.d0_2.b(matchup, null, titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120,
					120786);
			w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 3));
			// The details line starts with league, or with event.sport when K2.k_2.B0(league) is
			// true. Status and channel name are each added after a spaced middle dot, only when
			// they are non-null. League "NFL", status "Q3" and a channel named "Ch 4" give "NFL
			// ·   Q3   ·   Ch 4"; with no status and no channel the line is just "NFL".
			StringBuilder builder = new StringBuilder();
			String league = event.league;
			builder.append(K2.k_2.B0(league) ? event.sport : league);
			// statusText() is called once, and its result serves both the null check and the
			// append.
			String status = event.statusText();
			if (status != null) {
				builder.append("   \u00b7   ".concat(status));
			}
			if (channel != null) {
				builder.append("   \u00b7   " + channel.name);
			}
			String details = builder.toString();
			C2.k_2.d("toString(...)", details);
			// Live events draw the details in textSecondary, and other events in textMuted.
			I.d0_2.b(details, null, live ? ColorPalette.textSecondary : ColorPalette.textMuted, E2.a.I(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
					null, null, composer, 3072, 3120, 120818);
			composer.p(true);
			w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, textGap));
			caption(event.homeLogo, composer, 0);
			w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, logoGap));
			// The trailing label is "WATCH" in accent when a channel exists, and "NO CHANNEL" in
			// textMuted otherwise.
			I.d0_2.b(hasChannel ? "WATCH" : "NO CHANNEL", null, hasChannel ? ColorPalette.accent : ColorPalette.textMuted, E2.a.I(10), null, semiBold, null, E2.a.H(0.6),
					null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
			composer.p(true);
		}
		// This runs after both branches, so the restart hook is set even when the body was
		// skipped. It receives the caller's original changed value, not dirty, along with event,
		// timeText and onClick.
		L.r0_2 scope = composer.u();
		if (scope != null) {
			scope.d = new FixtureRowRestart(event, timeText, onClick, changed);
		}
	}

	/**
	 * Draws one listing row: the time with an optional LIVE or CATCH UP badge, the title and
	 * channel name with a progress bar while live, and a GUIDE or EVENT label. The slots are
	 * listing (bits 1-3), timeText (4-6) and onClick (7-9). Unlike fixtureRow, the listing slot is
	 * filled through composer.f, and the flag passed beside the click wrapper is the literal
	 * false.
	 */
	public static final void listingRow(QueryResult listing, String timeText, B2.a onClick, L.p_2 composer, int changed) {
		String time = timeText;
		composer.W(848411028);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.f(listing) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.f(timeText) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.h(onClick) ? 256 : 128;
		}
		// Skip when none of the parameters changed
		if ((dirty & 0x93) == 146 && composer.C()) {
			composer.P();
		} else {
			// The focus flag and its callback (ViewStateUpdater with code 29) are cached exactly
			// as in fixtureRow; the scale label here is "rowScale".
			composer.U(2094870437);
			Object focusedValue = composer.L();
			L.V_2 empty = L.l_2.a;
			if (focusedValue == empty) {
				focusedValue = L.d_2.Q(Boolean.FALSE, L.V_2.i);
				composer.e0(focusedValue);
			}
			L.b0_2 focused = (L.b0_2) focusedValue;
			composer.p(false);
			L.Z0_2 scale = q.g.b(((Boolean) focused.getValue()).booleanValue() ? 1.015F : 1.0F, q.d_2.o(150, 6, null),
					"rowScale", composer);
			B.d_2 shape = B.e_2.b(12);
			X.l_2 modifier = X.l_2.a;
			X.o_2 scaled = K2.l_2.W(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
					((Number) scale.getValue()).floatValue());
			composer.U(2094881789);
			Object focusCallbackValue = composer.L();
			if (focusCallbackValue == empty) {
				focusCallbackValue = new ViewStateUpdater(focused, 29);
				composer.e0(focusCallbackValue);
			}
			B2.c_2 onFocusChanged = (B2.c_2) focusCallbackValue;
			composer.p(false);
			X.o_2 clipped = E2.a.q(androidx.compose.ui.focus.a.c(scaled, onFocusChanged), shape);
			long backgroundColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.cardFocused : ColorPalette.cardBackground;
			A.e_2 rectangle = e0.O_2.a_2;
			// Unlike fixtureRow, live state does not affect the border: focused rows use e0.v_2.c
			// and all others use cardBorder. The width still follows focus, 2 against 1.
			X.o_2 bordered = d0.h_2.e(androidx.compose.foundation.a.b(clipped, backgroundColor, rectangle),
					((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
					((Boolean) focused.getValue()).booleanValue() ? e0.v_2.c : ColorPalette.cardBorder, shape);
			composer.U(2094891919);
			// The click wrapper follows fixtureRow's rule (onClick slot equal to 256, or an empty
			// cache) but is built with code 15.
			int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
			Object clickValue = composer.L();
			if (clickChanged != 0 || clickValue == empty) {
				clickValue = new Function1Wrapper(15, onClick);
				composer.e0(clickValue);
			}
			B2.a click = (B2.a) clickValue;
			composer.p(false);
			// The fixed false flag and 7 as the last argument go in where fixtureRow passes
			// hasChannel and 6.
			X.o_2 rowModifier = androidx.compose.foundation.layout.a.k(d0.d_2.q(bordered, false, null, click, 7), 20, 14);
			X.f_2 centerVertically = X.b_2.n;
			w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
			int rowKey = composer.P;
			L.m0_2 rowLocals = composer.m();
			X.o_2 rowMaterialized = X.a.d(composer, rowModifier);
			w0.g.c.getClass();
			w0.k_2 constructor = w0.f_2.b;
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			w0.e_2 setPolicy = w0.f_2.e;
			L.d_2.c0(setPolicy, composer, rowPolicy);
			w0.e_2 setLocals = w0.f_2.d;
			L.d_2.c0(setLocals, composer, rowLocals);
			w0.e_2 setKeyHash = w0.f_2.f;
			if (composer.O || !C2.k_2.a(composer.L(), rowKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
			}
			w0.e_2 setModifier = w0.f_2.c;
			L.d_2.c0(setModifier, composer, rowMaterialized);
			X.o_2 timeColumnModifier = androidx.compose.foundation.layout.c_2.n(modifier, 150);
			w.I_2 top = w.g.c;
			X.e_2 alignStart = X.b_2.p;
			w.u timeColumnPolicy = w.s_2.a(top, alignStart, composer, 0);
			int timeColumnKey = composer.P;
			L.m0_2 timeColumnLocals = composer.m();
			X.o_2 timeColumnMaterialized = X.a.d(composer, timeColumnModifier);
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			L.d_2.c0(setPolicy, composer, timeColumnPolicy);
			L.d_2.c0(setLocals, composer, timeColumnLocals);
			if (composer.O || !C2.k_2.a(composer.L(), timeColumnKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(timeColumnKey, composer, timeColumnKey, setKeyHash);
			}
			L.d_2.c0(setModifier, composer, timeColumnMaterialized);
			// A null timeText shows a dash. The colour and weight follow listing.isLive(), which
			// is called again at each later use instead of being stored.
			I.d0_2.b(timeText == null ? "\u2014" : time, null, listing.isLive() ? ColorPalette.textPrimary : ColorPalette.textSecondary, E2.a.I(14), null,
					listing.isLive() ? K0.k_2.i : K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
					131026);
			boolean live = listing.isLive();
			X.g topStart = X.b_2.d;
			// There are three exclusive badge cases, each in a U group with its own key. Live is
			// tested first, so a listing that is both live and catch-up shows only LIVE. The third
			// case opens and closes an empty group, so each path has one group here.
			if (live) {
				composer.U(-1491998614);
				float badgeGap = 4;
				w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, badgeGap));
				X.o_2 badgeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifier, ColorPalette.liveBadge,
						B.e_2.b(badgeGap)), 6, 1);
				u0.G_2 badgePolicy = w.l_2.e(topStart, false);
				int badgeKey = composer.P;
				L.m0_2 badgeLocals = composer.m();
				X.o_2 badgeMaterialized = X.a.d(composer, badgeModifier);
				composer.Y();
				if (composer.O) {
					composer.l(constructor);
				} else {
					composer.h0();
				}
				L.d_2.c0(setPolicy, composer, badgePolicy);
				L.d_2.c0(setLocals, composer, badgeLocals);
				if (composer.O || !C2.k_2.a(composer.L(), badgeKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(badgeKey, composer, badgeKey, setKeyHash);
				}
				L.d_2.c0(setModifier, composer, badgeMaterialized);
				I.d0_2.b("LIVE", null, e0.v_2.c, E2.a.I(9), null, K0.k_2.j, null, E2.a.H(0.6), null, null, 0L, 0, false,
						0, 0, null, null, composer, 12782982, 0, 130898);
				composer.p(true);
				composer.p(false);
			} else if (listing.isCatchUp()) {
				composer.U(-1491408281);
				float badgeGap = 4;
				w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, badgeGap));
				X.o_2 badgeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifier, ColorPalette.accent,
						B.e_2.b(badgeGap)), 6, 1);
				u0.G_2 badgePolicy = w.l_2.e(topStart, false);
				int badgeKey = composer.P;
				L.m0_2 badgeLocals = composer.m();
				X.o_2 badgeMaterialized = X.a.d(composer, badgeModifier);
				composer.Y();
				if (composer.O) {
					composer.l(constructor);
				} else {
					composer.h0();
				}
				L.d_2.c0(setPolicy, composer, badgePolicy);
				L.d_2.c0(setLocals, composer, badgeLocals);
				if (composer.O || !C2.k_2.a(composer.L(), badgeKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(badgeKey, composer, badgeKey, setKeyHash);
				}
				L.d_2.c0(setModifier, composer, badgeMaterialized);
				I.d0_2.b("CATCH UP", null, e0.v_2.c, E2.a.I(9), null, K0.k_2.j, null, E2.a.H(0.6), null, null, 0L, 0,
						false, 0, 0, null, null, composer, 12782982, 0, 130898);
				composer.p(true);
				composer.p(false);
			} else {
				composer.U(-1490860511);
				composer.p(false);
			}
			// This closes the time column. Gaps of 18 then separate the time column from the
			// details column, and the details column from the source label.
			composer.p(true);
			float edgeGap = 18;
			w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, edgeGap));
			X.o_2 detailsModifier = t1.a.v(1.0F);
			w.u detailsPolicy = w.s_2.a(top, alignStart, composer, 0);
			int detailsKey = composer.P;
			L.m0_2 detailsLocals = composer.m();
			X.o_2 detailsMaterialized = X.a.d(composer, detailsModifier);
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			L.d_2.c0(setPolicy, composer, detailsPolicy);
			L.d_2.c0(setLocals, composer, detailsLocals);
			if (composer.O || !C2.k_2.a(composer.L(), detailsKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(detailsKey, composer, detailsKey, setKeyHash);
			}
			L.d_2.c0(setModifier, composer, detailsMaterialized);
			long titleColor = ColorPalette.textPrimary;
			long titleSize = E2.a.I(16);
			K0.k_2 semiBold = K0.k_2.h;
			// The listing title is drawn at size 16 with the K0.k_2.h weight.
			I.d0_2.b(listing.title, null, titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064,
					3120, 120786);
			float smallGap = 3;
			w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap));
			// listing.channel is read without a null check, so each listing passed here needs a
			// channel.
			String channelName = listing.channel.name;
			long mutedColor = ColorPalette.textMuted;
			I.d0_2.b(channelName, null, mutedColor, E2.a.I(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
					3456, 3120, 120818);
			// The progress group opens in every pass. Only live listings add the 8 gap, the track
			// node and its fill, and the p(false) after the if closes the group.
			composer.U(-463713039);
			if (listing.isLive()) {
				w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8));
				// The track is built from c_2.e with 1.0F and c_2.g with smallGap (3), clipped
				// with B.e_2.a() and painted cardBorder.
				X.o_2 trackModifier = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
						1.0F), smallGap), B.e_2.a()), ColorPalette.cardBorder, rectangle);
				u0.G_2 trackPolicy = w.l_2.e(topStart, false);
				int trackKey = composer.P;
				L.m0_2 trackLocals = composer.m();
				X.o_2 trackMaterialized = X.a.d(composer, trackModifier);
				composer.Y();
				if (composer.O) {
					composer.l(constructor);
				} else {
					composer.h0();
				}
				L.d_2.c0(setPolicy, composer, trackPolicy);
				L.d_2.c0(setLocals, composer, trackLocals);
				if (composer.O || !C2.k_2.a(composer.L(), trackKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(trackKey, composer, trackKey, setKeyHash);
				}
				L.d_2.c0(setModifier, composer, trackMaterialized);
				// Filled part of the progress bar
				w.l_2.a(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
						listing.getProgress()), smallGap), B.e_2.a()), ColorPalette.accent, rectangle), composer, 0);
				// The fill is built like the track, with listing.getProgress() where the track has
				// 1.0F and painted accent; it is the only child of the track node this p(true)
				// closes.
				composer.p(true);
			}
			composer.p(false);
			composer.p(true);
			w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, edgeGap));
			// The label is "GUIDE" when fromGuide is set and "EVENT" otherwise, both in textMuted.
			I.d0_2.b(listing.fromGuide ? "GUIDE" : "EVENT", null, mutedColor, E2.a.I(10), null, semiBold, null, E2.a.H(0.6), null, null, 0L, 0,
					false, 0, 0, null, null, composer, 12782976, 0, 130898);
			composer.p(true);
		}
		// As in fixtureRow, the hook is stored after either branch with the original changed
		// value.
		L.r0_2 scope = composer.u();
		if (scope != null) {
			scope.d = new ListingRowRestart(listing, timeText, onClick, changed);
		}
	}

	/**
	 * Draws the whole schedule screen: a header and a body inside a full-size column on the screen
	 * background. Which header and which body appear depends on loading, on whether games and
	 * entries are empty, and on the cached grid toggle. Sixteen parameters take flag slots: the
	 * first ten are in changed and dirty, the last six in changed1 and dirty1.
	 */
	public static final void scheduleScreen(String title, boolean loading, List games, List entries, B2.c_2 onPlay, B2.a onBack, Set favoriteKeys,
			B2.c_2 onTogglePlaying, B2.c_2 onSelectedGuideIndexChange, B2.c_2 onSelectedAirIndexChange, B2.c_2 onShowGuideChange,
			B2.c_2 onHoveredKeyChange, List guideGames, B2.e_2 onMore, Channel channel, boolean hidePreview, L.p_2 composer,
			int changed, int changed1) {
		// title, games, entries, onPlay and onBack are passed by name to C2.k_2.e before any
		// composer call. The other reference parameters are not, and games and entries are later
		// read with isEmpty() and iterated.
		C2.k_2.e("title", title);
		C2.k_2.e("games", games);
		C2.k_2.e("entries", entries);
		C2.k_2.e("onPlay", onPlay);
		C2.k_2.e("onBack", onBack);
		composer.W(-728670403);
		int dirtyFirst;
		if ((changed & 6) == 0) {
			dirtyFirst = (composer.f(title) ? 4 : 2) | changed;
		} else {
			dirtyFirst = changed;
		}
		if ((changed & 0x30) == 0) {
			dirtyFirst |= composer.g(loading) ? 32 : 16;
		}
		// The unchanged locals hold 128, 1024, 8192 and 65536, so dirty1 reuses the same lower
		// values for its slots 2 to 5. loading and hidePreview are filled through composer.g,
		// title and channel through composer.f, and the rest through composer.h.
		int unchanged7 = 128;
		if ((changed & 0x180) == 0) {
			dirtyFirst |= composer.h(games) ? 256 : 128;
		}
		int unchanged10 = 1024;
		if ((changed & 0xc00) == 0) {
			dirtyFirst |= composer.h(entries) ? 2048 : 1024;
		}
		int unchanged13 = 8192;
		if ((changed & 0x6000) == 0) {
			dirtyFirst |= composer.h(onPlay) ? 16384 : 8192;
		}
		int unchanged16 = 65536;
		if ((changed & 0x30000) == 0) {
			dirtyFirst |= composer.h(onBack) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0) {
			dirtyFirst |= composer.h(favoriteKeys) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirtyFirst |= composer.h(onTogglePlaying) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirtyFirst |= composer.h(onSelectedGuideIndexChange) ? 67108864 : 33554432;
		}
		int dirty = (changed & 0x30000000) == 0 ? dirtyFirst | (composer.h(onSelectedAirIndexChange) ? 536870912 : 268435456) : dirtyFirst;
		int dirtySecond;
		if ((changed1 & 6) == 0) {
			dirtySecond = changed1 | (composer.h(onShowGuideChange) ? 4 : 2);
		} else {
			dirtySecond = changed1;
		}
		if ((changed1 & 0x30) == 0) {
			dirtySecond |= composer.h(onHoveredKeyChange) ? 32 : 16;
		}
		if ((changed1 & 0x180) == 0) {
			dirtySecond |= composer.h(guideGames) ? 256 : unchanged7;
		}
		if ((changed1 & 0xc00) == 0) {
			dirtySecond |= composer.h(onMore) ? 2048 : unchanged10;
		}
		if ((changed1 & 0x6000) == 0) {
			dirtySecond |= composer.f(channel) ? 16384 : unchanged13;
		}
		// The skip test follows the row methods slot by slot. 0x12492493 selects bit 0 and the
		// lower bit of each of the ten slots, and 306783378 = 0x12492492 requires each lower bit
		// set with bit 0 clear. 0x12493 and 74898 = 0x12492 do the same for the six slots of
		// dirty1.
		int dirty1 = (0x30000 & changed1) == 0 ? dirtySecond | (composer.g(hidePreview) ? 131072 : unchanged16) : dirtySecond;
		// Skip when none of the parameters changed
		if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.C()) {
			composer.P();
		} else {
			L.V_2 empty = L.l_2.a;
			composer.U(-41130897);
			// The back wrapper (Function1Wrapper with code 17) is rebuilt when the onBack slot
			// (dirty & 0x70000) equals 131072 or the cache is empty, and is then handed to
			// e3.d_2.a.
			int backChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
			Object backValue = composer.L();
			if (backChanged != 0 || backValue == empty) {
				backValue = new Function1Wrapper(17, onBack);
				composer.e0(backValue);
			}
			B2.a back = (B2.a) backValue;
			composer.s();
			e3.d_2.a(0, 1, back, composer, false);
			composer.U(-41127196);
			// gridView starts as true, so the screen first opens in grid mode. No parameter resets
			// it afterwards; only the toggle actions built over it can change it.
			Object gridValue = composer.L();
			if (gridValue == empty) {
				gridValue = L.d_2.R(Boolean.TRUE);
				composer.e0(gridValue);
			}
			L.b0_2 gridView = (L.b0_2) gridValue;
			// previewChannelState is seeded from channel only while its slot is empty. Later
			// passes with a different channel keep the held value, and the state is also handed to
			// the grid's selection callback.
			Object channelValue = C.o_2.l(composer, -41119801);
			if (channelValue == empty) {
				channelValue = L.d_2.R(channel);
				composer.e0(channelValue);
			}
			L.b0_2 previewChannelState = (L.b0_2) channelValue;
			composer.s();
			Long noTime = null;
			Channel previewChannel;
			// hidePreview only hides the logo and leaves the state untouched, so clearing it shows
			// the last held preview channel again.
			if (hidePreview) {
				previewChannel = null;
			} else {
				previewChannel = (Channel) previewChannelState.getValue();
			}
			composer.U(-41113487);
			Object selectedValue = composer.L();
			// selectedListing starts null and is written only through the callbacks it is handed
			// to. While it is null, the grid header shows the plain title, the hint and no star.
			if (selectedValue == empty) {
				selectedValue = L.d_2.R(null);
				composer.e0(selectedValue);
			}
			L.b0_2 selectedListing = (L.b0_2) selectedValue;
			Object timeFormatValue = C.o_2.l(composer, -41111265);
			// Both formatters are built once and kept. The time format uses the default locale
			// read at that moment, and the day format uses Locale.US; a later locale change does
			// not rebuild them. With "h:mm a", 18:05 formats as "6:05 PM".
			if (timeFormatValue == empty) {
				Locale locale = Locale.getDefault();
				timeFormatValue = new SimpleDateFormat("h:mm a", locale);
				composer.e0(timeFormatValue);
			}
			DateFormat timeFormat = (SimpleDateFormat) timeFormatValue;
			Object dayFormatValue = C.o_2.l(composer, -41108679);
			if (dayFormatValue == empty) {
				Locale locale = Locale.US;
				dayFormatValue = new SimpleDateFormat("EEE, MMM d", locale);
				composer.e0(dayFormatValue);
			}
			SimpleDateFormat dayFormat = (SimpleDateFormat) dayFormatValue;
			composer.s();
			X.l_2 modifier = X.l_2.a;
			// The root box paints the screen background and holds one full-size column, with the
			// header first and the body after it.
			X.o_2 screenModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.d(modifier), ColorPalette.getScreenBackground());
			X.g topStart = X.b_2.d;
			u0.G_2 screenPolicy = w.l_2.e(topStart, false);
			int screenKey = L.d_2.I(composer);
			L.m0_2 screenLocals = composer.y();
			X.o_2 screenMaterialized = X.a.d(composer, screenModifier);
			// Here the node sequence goes through the ComposeNodeSupport helpers and composer.B().
			// composer.r() closes each node and composer.s() closes each U group.
			w0.k_2 screenConstructor = ComposeNodeSupport.beginNode(w0.g.c, composer);
			if (composer.B()) {
				composer.l(screenConstructor);
			} else {
				composer.h0();
			}
			w0.e_2 screenKeyHash = ComposeNodeSupport.applyBoxPolicy(composer, screenPolicy, composer, screenLocals);
			if (composer.B() || !C2.k_2.a(composer.L(), screenKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(screenKey, composer, screenKey, screenKeyHash);
			}
			L.d_2.c0(w0.f_2.d(), composer, screenMaterialized);
			X.o_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier);
			w.I_2 top = w.g.c;
			X.e_2 alignStart = X.b_2.p;
			w.u columnPolicy = w.s_2.a(top, alignStart, composer, 0);
			int columnKey = L.d_2.I(composer);
			L.m0_2 columnLocals = composer.y();
			X.o_2 columnMaterialized = X.a.d(composer, columnModifier);
			w0.k_2 columnConstructor = w0.f_2.a();
			composer.Y();
			if (composer.B()) {
				composer.l(columnConstructor);
			} else {
				composer.h0();
			}
			w0.e_2 columnKeyHash = ComposeNodeSupport.applyColumnPolicy(composer, columnPolicy, composer, columnLocals);
			if (composer.B() || !C2.k_2.a(composer.L(), columnKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(columnKey, composer, columnKey, columnKeyHash);
			}
			L.d_2.c0(w0.f_2.d(), composer, columnMaterialized);
			// The grid header appears only when gridView is true, entries is non-empty and loading
			// is false; in every other case the list header is used. For example, gridView true
			// with games but no entries gives the list header and the list body.
			boolean showGrid = (Boolean) gridView.getValue();
			X.f_2 centerVertically = X.b_2.n;
			if (showGrid && !entries.isEmpty() && !loading) {
				composer.U(-2023299201);
				X.o_2 headerBase = androidx.compose.foundation.layout.c_2.f(modifier);
				float sidePadding = 56;
				float previewGap = 28;
				float bottomPadding = 16;
				X.o_2 headerModifier = androidx.compose.foundation.layout.a.m(headerBase, sidePadding, previewGap, sidePadding, bottomPadding);
				X.f_2 alignTop = X.b_2.m;
				w.I_2 startArrangement = w.g.a;
				w.H_2 headerPolicy = w.G_2.a(startArrangement, alignTop, composer, 48);
				int headerKey = L.d_2.I(composer);
				L.m0_2 headerLocals = composer.y();
				X.o_2 headerMaterialized = X.a.d(composer, headerModifier);
				w0.k_2 headerConstructor = w0.f_2.a();
				composer.Y();
				if (composer.B()) {
					composer.l(headerConstructor);
				} else {
					composer.h0();
				}
				w0.e_2 headerKeyHash = ComposeNodeSupport.applyRowPolicy(composer, headerPolicy, composer, headerLocals);
				if (composer.B() || !C2.k_2.a(composer.L(), headerKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(headerKey, composer, headerKey, headerKeyHash);
				}
				L.d_2.c0(w0.f_2.d(), composer, headerMaterialized);
				composer.U(1664622810);
				// The preview logo is drawn at 384 by 216, followed by a 28 gap, only when
				// previewChannel is non-null.
				if (previewChannel != null) {
					ImagePainter.channelLogo(previewChannel, null, 384, 216, false, false, composer, 3456, 50);
					w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, previewGap));
				}
				composer.s();
				X.o_2 infoWeight = t1.a.v(1.0F);
				float smallGap = 6;
				X.o_2 infoModifier = androidx.compose.foundation.layout.a.n(infoWeight, 0.0F, smallGap, 0.0F, 0.0F, 13);
				w.u infoPolicy = w.s_2.a(top, alignStart, composer, 0);
				int infoKey = L.d_2.I(composer);
				L.m0_2 infoLocals = composer.y();
				X.o_2 infoMaterialized = X.a.d(composer, infoModifier);
				w0.k_2 infoConstructor = w0.f_2.a();
				composer.Y();
				if (composer.B()) {
					composer.l(infoConstructor);
				} else {
					composer.h0();
				}
				w0.e_2 infoKeyHash = ComposeNodeSupport.applyColumnPolicy(composer, infoPolicy, composer, infoLocals);
				if (composer.B() || !C2.k_2.a(composer.L(), infoKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(infoKey, composer, infoKey, infoKeyHash);
				}
				L.d_2.c0(w0.f_2.d(), composer, infoMaterialized);
				QueryResult selected = (QueryResult) selectedListing.getValue();
				String headline;
				// The headline falls back to title when nothing is selected or when the
				// selection's getDisplayTitle() returns null.
				if (selected == null || (headline = selected.getDisplayTitle()) == null) {
					headline = title;
				}
				long headlineColor = ColorPalette.getTitleColor();
				long headlineSize = E2.a.I(30);
				K0.k_2 bold = K0.k_2.e;
				I.d0_2.b(headline, null, headlineColor, headlineSize, null, e3.l_2.z(), null, E2.a.H(-0.6), null, null, 0L, 2, false, 2, 0, null,
						null, composer, 200064, 3120, 120658);
				float rowGap = 10;
				w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, rowGap));
				// Going through noTime means a null selection gives null on the left and stops the
				// &&, so selected.getEndMillis() is reached only when selected is non-null. The
				// time row needs both times; otherwise the hint line appears.
				if ((selected != null ? selected.getStartMillis() : noTime) != null && selected.getEndMillis() != null) {
					composer.U(1297361413);
					w.H_2 timePolicy = w.G_2.a(startArrangement, centerVertically, composer, 48);
					int timeKey = L.d_2.I(composer);
					L.m0_2 timeLocals = composer.y();
					X.o_2 timeMaterialized = X.a.d(composer, modifier);
					w0.k_2 timeConstructor = w0.f_2.a();
					composer.Y();
					if (composer.B()) {
						composer.l(timeConstructor);
					} else {
						composer.h0();
					}
					w0.e_2 timeKeyHash = ComposeNodeSupport.applyRowPolicy(composer, timePolicy, composer, timeLocals);
					if (composer.B() || !C2.k_2.a(composer.L(), timeKey)) {
						ComposeNodeSupport.applyCompositeKeyHash(timeKey, composer, timeKey, timeKeyHash);
					}
					L.d_2.c0(w0.f_2.d(), composer, timeMaterialized);
					Long startBoxed = selected.getStartMillis();
					C2.k_2.b(startBoxed);
					long startMillis = startBoxed;
					// Both times are unboxed after C2.k_2.b and joined by C.o_2.x with a spaced
					// dash. A start of 18:00 and an end of 20:00 read "6:00 PM — 8:00 PM" in an
					// English default locale.
					String startText = timeFormat.format(new Date(startMillis));
					Long endBoxed = selected.getEndMillis();
					C2.k_2.b(endBoxed);
					long endMillis = endBoxed;
					I.d0_2.b(C.o_2.x(startText, " \u2014 ", timeFormat.format(new Date(endMillis))), null, ColorPalette.getSubtitleColor(), E2.a.I(15),
							null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
					// now is read once per pass and shared by the progress share and the minutes
					// left, so both describe the same instant; they refresh only when this method
					// runs again.
					long now = System.currentTimeMillis();
					composer.U(-2117883072);
					// Only live selections add a 16 gap and a track built from c_2.n(110) and
					// c_2.g(4), clipped with B.e_2.b(2) and painted e0.O_2.w() at 0.14 alpha.
					// Inside it goes a fill at 0.75 alpha, followed by the minutes left.
					if (selected.isLive()) {
						w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, bottomPadding));
						X.o_2 trackBase = E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(modifier,
								110), 4), B.e_2.b(2));
						int colorCompanion = e0.v_2.h;
						X.o_2 trackModifier = androidx.compose.foundation.a.c(trackBase, e0.v_2.c(e0.O_2.w(), 0.14F));
						u0.G_2 trackPolicy = w.l_2.e(topStart, false);
						int trackKey = L.d_2.I(composer);
						L.m0_2 trackLocals = composer.y();
						X.o_2 trackMaterialized = X.a.d(composer, trackModifier);
						w0.k_2 trackConstructor = w0.f_2.a();
						composer.Y();
						if (composer.B()) {
							composer.l(trackConstructor);
						} else {
							composer.h0();
						}
						w0.e_2 trackKeyHash = ComposeNodeSupport.applyBoxPolicy(composer, trackPolicy, composer, trackLocals);
						if (composer.B() || !C2.k_2.a(composer.L(), trackKey)) {
							ComposeNodeSupport.applyCompositeKeyHash(trackKey, composer, trackKey, trackKeyHash);
						}
						L.d_2.c0(w0.f_2.d(), composer, trackMaterialized);
						Long elapsedStart = selected.getStartMillis();
						C2.k_2.b(elapsedStart);
						// elapsed is a float, so the share is computed in float. With a start of
						// 18:00, an end of 20:00 and now at 18:30, it is 1,800,000 / 7,200,000 =
						// 0.25. A time before the start gives a negative share that the clamp
						// lifts to 0.02.
						float elapsed = now - elapsedStart;
						Long progressEnd = selected.getEndMillis();
						C2.k_2.b(progressEnd);
						long progressEndMillis = progressEnd;
						Long progressStart = selected.getStartMillis();
						C2.k_2.b(progressStart);
						// Elapsed share of the programme, kept between 2% and 100%
						w.l_2.a(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(modifier,
								K2.l_2.t(elapsed / (progressEndMillis - progressStart), 0.02F, 1.0F))), e0.v_2.c(e0.O_2.w(), 0.75F)), composer, 0);
						composer.r();
						w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, rowGap));
						Long remainingEnd = selected.getEndMillis();
						C2.k_2.b(remainingEnd);
						// Integer division by 60000 truncates, so 5,370,000 ms (89.5 minutes)
						// shows "89 min"; the quotient then passes through K2.l_2.q with 0L.
						I.d0_2.b(K2.l_2.q((remainingEnd - now) / 60000L, 0L) + " min", null, ColorPalette.getSubtitleColor(), E2.a.I(15),
								null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
					}
					composer.s();
					composer.r();
					w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap));
					// The channel name under the time row is read from the selection, which is
					// known to be non-null in this branch.
					I.d0_2.b(selected.getChannel().getName(), null, ColorPalette.getHintColor(), E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false,
							1, 0, null, null, composer, 3456, 3072, 122866);
					composer.s();
				} else {
					composer.U(1299587306);
					// This hint appears when there is no selection or when the selection lacks a
					// start or end time.
					I.d0_2.b("Browse the schedule \u2014 OK watches, hold OK for options.", null, ColorPalette.getHintColor(), E2.a.I(13),
							null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
					composer.s();
				}
				composer.r();
				w.u actionsPolicy = w.s_2.a(top, X.b_2.r, composer, 48);
				int actionsKey = L.d_2.I(composer);
				L.m0_2 actionsLocals = composer.y();
				X.o_2 actionsMaterialized = X.a.d(composer, modifier);
				w0.k_2 actionsConstructor = w0.f_2.a();
				composer.Y();
				if (composer.B()) {
					composer.l(actionsConstructor);
				} else {
					composer.h0();
				}
				w0.e_2 actionsKeyHash = ComposeNodeSupport.applyColumnPolicy(composer, actionsPolicy, composer, actionsLocals);
				if (composer.B() || !C2.k_2.a(composer.L(), actionsKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(actionsKey, composer, actionsKey, actionsKeyHash);
				}
				L.d_2.c0(w0.f_2.d(), composer, actionsMaterialized);
				w.H_2 buttonsPolicy = w.G_2.a(startArrangement, alignTop, composer, 0);
				int buttonsKey = L.d_2.I(composer);
				L.m0_2 buttonsLocals = composer.y();
				X.o_2 buttonsMaterialized = X.a.d(composer, modifier);
				w0.k_2 buttonsConstructor = w0.f_2.a();
				composer.Y();
				if (composer.B()) {
					composer.l(buttonsConstructor);
				} else {
					composer.h0();
				}
				w0.e_2 buttonsKeyHash = ComposeNodeSupport.applyRowPolicy(composer, buttonsPolicy, composer, buttonsLocals);
				if (composer.B() || !C2.k_2.a(composer.L(), buttonsKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(buttonsKey, composer, buttonsKey, buttonsKeyHash);
				}
				L.d_2.c0(w0.f_2.d(), composer, buttonsMaterialized);
				composer.U(-2117811214);
				Object toggleValue = composer.L();
				if (toggleValue == empty) {
					// The grid-mode toggle always reads "List view". Its StateResetAction (code
					// 25) is built once over gridView and cached in this group.
					toggleValue = new StateResetAction(gridView, 25);
					composer.e0(toggleValue);
				}
				B2.a toggleView = (B2.a) toggleValue;
				composer.s();
				ButtonLib.button("List view", toggleView, null, false, composer, 54, 12);
				w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, rowGap));
				// Close gets onBack itself. dirty >> 12 & 0x70 moves the onBack slot from bits
				// 16-18 (0x70000) into bits 4-6, the button's second slot, and | 6 fills its first
				// slot for the literal label.
				ButtonLib.button("Close", onBack, null, false, composer, dirty >> 12 & 0x70 | 6, 12);
				composer.r();
				QueryResult favoriteCandidate = (QueryResult) selectedListing.getValue();
				composer.U(1011775017);
				if (favoriteCandidate != null) {
					w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12));
					// The star shows only when a listing is selected. It is filled, in the
					// highlight colour, when favoriteKeys contains the selection's channel key,
					// and an outline in the subtitle colour otherwise; contains is evaluated once
					// for each choice.
					String star = favoriteKeys.contains(favoriteCandidate.getChannel().getKey()) ? "\u2605" : "\u2606";
					long starColor = favoriteKeys.contains(favoriteCandidate.getChannel().getKey()) ? ColorPalette.getHighlightColor() : ColorPalette.getSubtitleColor();
					long starSize = E2.a.I(22);
					I.d0_2.b(star, androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, smallGap, 0.0F, 11), starColor, starSize, null,
							null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
				}
				composer.s();
				composer.r();
				composer.r();
				composer.s();
			} else {
				composer.U(-2018429566);
				// The list-mode header has the title at 32 and a summary line, then a weighted
				// spacer, the optional toggle, Close, and a 288 by 162 preview at the end.
				X.o_2 headerBase = androidx.compose.foundation.layout.c_2.f(modifier);
				float sidePadding = 56;
				float bottomPadding = 18;
				X.o_2 headerModifier = androidx.compose.foundation.layout.a.m(headerBase, sidePadding, 40, sidePadding, bottomPadding);
				w.H_2 headerPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
				int headerKey = L.d_2.I(composer);
				L.m0_2 headerLocals = composer.y();
				X.o_2 headerMaterialized = X.a.d(composer, headerModifier);
				w0.k_2 headerConstructor = w0.f_2.a();
				composer.Y();
				if (composer.B()) {
					composer.l(headerConstructor);
				} else {
					composer.h0();
				}
				w0.e_2 headerKeyHash = ComposeNodeSupport.applyRowPolicy(composer, headerPolicy, composer, headerLocals);
				if (composer.B() || !C2.k_2.a(composer.L(), headerKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(headerKey, composer, headerKey, headerKeyHash);
				}
				L.d_2.c0(w0.f_2.d(), composer, headerMaterialized);
				w.u titlePolicy = w.s_2.a(top, alignStart, composer, 0);
				int titleKey = L.d_2.I(composer);
				L.m0_2 titleLocals = composer.y();
				X.o_2 titleMaterialized = X.a.d(composer, modifier);
				w0.k_2 titleConstructor = w0.f_2.a();
				composer.Y();
				if (composer.B()) {
					composer.l(titleConstructor);
				} else {
					composer.h0();
				}
				w0.e_2 titleKeyHash = ComposeNodeSupport.applyColumnPolicy(composer, titlePolicy, composer, titleLocals);
				if (composer.B() || !C2.k_2.a(composer.L(), titleKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(titleKey, composer, titleKey, titleKeyHash);
				}
				L.d_2.c0(w0.f_2.d(), composer, titleMaterialized);
				long titleColor = ColorPalette.getTitleColor();
				long titleSize = E2.a.I(32);
				K0.k_2 bold = K0.k_2.e;
				I.d0_2.b(title, null, titleColor, titleSize, null, e3.l_2.z(), null, E2.a.H(-0.8), null, null, 0L, 0, false, 0, 0, null,
						null, composer, dirty & 0xe | 0x30d80, 0, 130898);
				String summary;
				// The summary checks loading first, then whether both lists are empty, and only
				// then counts. Three games with one live and five entries with two live give "3
				// fixtures · 3 live now · 5 channel listings". With no games the fixtures part is
				// dropped, and the live count covers only entries.
				if (loading) {
					summary = "Loading schedule\u2026";
				} else if (games.isEmpty() && entries.isEmpty()) {
					summary = "No schedule information available";
				} else {
					StringBuilder builder = new StringBuilder();
					if (!games.isEmpty()) {
						builder.append(games.size() + " fixtures \u00b7 ");
					}
					int liveGames;
					if (games.isEmpty()) {
						liveGames = 0;
					} else {
						Iterator iterator = games.iterator();
						liveGames = 0;
						while (iterator.hasNext()) {
							// The < 0 test is true only if the counter wraps past
							// Integer.MAX_VALUE. In that case o2.n_2.Y() runs, and throw null
							// raises a NullPointerException if that call returns.
							if (((EventItem) iterator.next()).live && ++liveGames < 0) {
								o2.n_2.Y();
								throw null;
							}
						}
					}
					int liveListings;
					if (entries.isEmpty()) {
						liveListings = 0;
					} else {
						Iterator iterator = entries.iterator();
						liveListings = 0;
						while (iterator.hasNext()) {
							if (((QueryResult) iterator.next()).isLive() && ++liveListings < 0) {
								o2.n_2.Y();
								throw null;
							}
						}
					}
					summary = builder.append(liveGames + liveListings + " live now \u00b7 " + entries.size() + " channel listings").toString();
					C2.k_2.d("toString(...)", summary);
				}
				I.d0_2.b(summary, null, ColorPalette.getSubtitleColor(), E2.a.I(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						null, composer, 3456, 0, 131058);
				composer.r();
				w.a.b(composer, t1.a.v(1.0F));
				composer.U(1664808480);
				// The toggle appears only when entries is non-empty. It reads "List view" while
				// gridView is true and "Grid view" otherwise, and its action (code 26) is cached
				// apart from the grid header's code-25 action because each sits in its own group.
				if (!entries.isEmpty()) {
					String toggleLabel = ((Boolean) gridView.getValue()).booleanValue() ? "List view" : "Grid view";
					composer.U(1664813784);
					Object toggleValue = composer.L();
					if (toggleValue == empty) {
						toggleValue = new StateResetAction(gridView, 26);
						composer.e0(toggleValue);
					}
					B2.a toggleView = (B2.a) toggleValue;
					composer.s();
					ButtonLib.button(toggleLabel, toggleView, null, false, composer, 48, 12);
					w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10));
				}
				composer.s();
				// This uses the same onBack flag shift as the grid header's Close button.
				ButtonLib.button("Close", onBack, null, false, composer, dirty >> 12 & 0x70 | 6, 12);
				composer.U(1664824878);
				if (previewChannel != null) {
					w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, bottomPadding));
					ImagePainter.channelLogo(previewChannel, null, 288, 162, false, false, composer, 3456, 50);
				}
				composer.s();
				composer.r();
				composer.s();
			}
			// The body checks loading first, then both lists empty, then grid mode (gridView true
			// and entries non-empty), and otherwise shows the list. A loading screen never shows
			// the grid, even while gridView stays true.
			if (loading) {
				composer.U(-896328493);
				X.o_2 loadingModifier = androidx.compose.foundation.layout.c_2.d(modifier);
				u0.G_2 loadingPolicy = w.l_2.e(X.b_2.h, false);
				int loadingKey = L.d_2.I(composer);
				L.m0_2 loadingLocals = composer.y();
				X.o_2 loadingMaterialized = X.a.d(composer, loadingModifier);
				w0.k_2 loadingConstructor = ComposeNodeSupport.beginNode(w0.g.c, composer);
				if (composer.B()) {
					composer.l(loadingConstructor);
				} else {
					composer.h0();
				}
				w0.e_2 loadingKeyHash = ComposeNodeSupport.applyBoxPolicy(composer, loadingPolicy, composer, loadingLocals);
				if (composer.B() || !C2.k_2.a(composer.L(), loadingKey)) {
					ComposeNodeSupport.applyCompositeKeyHash(loadingKey, composer, loadingKey, loadingKeyHash);
				}
				L.d_2.c0(w0.f_2.d(), composer, loadingMaterialized);
				I.N_2.a(null, ColorPalette.getHighlightColor(), 0.0F, 0L, 0, composer, 48, 29);
				composer.r();
				composer.s();
			} else {
				boolean noChange = false;
				if (games.isEmpty() && entries.isEmpty()) {
					composer.U(-896321376);
					X.o_2 emptyModifier = androidx.compose.foundation.layout.c_2.d(modifier);
					u0.G_2 emptyBoxPolicy = w.l_2.e(X.b_2.h, false);
					int emptyBoxKey = L.d_2.I(composer);
					L.m0_2 emptyBoxLocals = composer.y();
					X.o_2 emptyBoxMaterialized = X.a.d(composer, emptyModifier);
					w0.k_2 emptyBoxConstructor = ComposeNodeSupport.beginNode(w0.g.c, composer);
					if (composer.B()) {
						composer.l(emptyBoxConstructor);
					} else {
						composer.h0();
					}
					w0.e_2 emptyBoxKeyHash = ComposeNodeSupport.applyBoxPolicy(composer, emptyBoxPolicy, composer, emptyBoxLocals);
					if (composer.B() || !C2.k_2.a(composer.L(), emptyBoxKey)) {
						ComposeNodeSupport.applyCompositeKeyHash(emptyBoxKey, composer, emptyBoxKey, emptyBoxKeyHash);
					}
					L.d_2.c0(w0.f_2.d(), composer, emptyBoxMaterialized);
					X.e_2 centerHorizontally = X.b_2.q;
					w.u emptyColumnPolicy = w.s_2.a(w.g.c, centerHorizontally, composer, 48);
					int emptyColumnKey = L.d_2.I(composer);
					L.m0_2 emptyColumnLocals = composer.y();
					X.o_2 emptyColumnMaterialized = X.a.d(composer, modifier);
					w0.k_2 emptyColumnConstructor = w0.f_2.a();
					composer.Y();
					if (composer.B()) {
						composer.l(emptyColumnConstructor);
					} else {
						composer.h0();
					}
					w0.e_2 emptyColumnKeyHash = ComposeNodeSupport.applyColumnPolicy(composer, emptyColumnPolicy, composer, emptyColumnLocals);
					if (composer.B() || !C2.k_2.a(composer.L(), emptyColumnKey)) {
						ComposeNodeSupport.applyCompositeKeyHash(emptyColumnKey, composer, emptyColumnKey, emptyColumnKeyHash);
					}
					L.d_2.c0(w0.f_2.d(), composer, emptyColumnMaterialized);
					long emptyTitleColor = ColorPalette.getTitleColor();
					long emptyTitleSize = E2.a.I(18);
					K0.k_2 bold = K0.k_2.e;
					I.d0_2.b("Nothing scheduled", null, emptyTitleColor, emptyTitleSize, null, e3.l_2.I(), null, 0L, null, null, 0L, 0, false, 0,
							0, null, null, composer, 200070, 0, 131026);
					w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8));
					I.d0_2.b("This provider publishes no EPG data for these channels.", null, ColorPalette.getSubtitleColor(), E2.a.I(14),
							null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
					composer.r();
					composer.r();
					composer.s();
				} else if ((Boolean) gridView.getValue() && !entries.isEmpty()) {
					composer.U(-2015377337);
					X.o_2 gridModifier = androidx.compose.foundation.layout.a.n(modifier, 56, 0.0F, 24, 0.0F, 10);
					composer.U(-896276498);
					Object selectValue = composer.L();
					if (selectValue == empty) {
						// onSelect (SelectionStateUpdater with code 13) is built once over
						// selectedListing and previewChannelState and cached, and it is the only
						// place in this method where those two states are passed to a callee.
						selectValue = new SelectionStateUpdater(selectedListing, previewChannelState, 13);
						composer.e0(selectValue);
					}
					B2.c_2 onSelect = (B2.c_2) selectValue;
					composer.s();
					// The shifts repack slots for guideGrid. dirty >> 9 moves entries and onPlay
					// (slots 3-4) to slots 0-1. dirty >> 6 moves favoriteKeys and the next three
					// callbacks (slots 6-9) to slots 4-7. dirty1 << 24 puts onShowGuideChange in
					// slot 8, and 0x30000d80 sets fixed bits in slots 2, 3 and 9. dirty1 >> 3 &
					// 0x3fe moves onHoveredKeyChange, guideGames and onMore into the second word's
					// first three slots, so reordering guideGrid's parameters means redoing these
					// shifts.
					int shifted9 = dirty >> 9;
					int shifted6 = dirty >> 6;
					Constants.guideGrid(entries, onPlay, gridModifier, false, favoriteKeys, onTogglePlaying, onSelectedGuideIndexChange,
							onSelectedAirIndexChange, onShowGuideChange, onSelect, onHoveredKeyChange, guideGames, onMore, composer,
							shifted9 & 0x70 | (shifted9 & 0xe | 0x30000d80) | shifted6 & 0xe000 | shifted6 & 0x70000 | 0x380000 & shifted6
							| shifted6 & 0x1c00000 | dirty1 << 24 & 0xe000000, dirty1 >> 3 & 0x3fe, 0);
					composer.s();
				} else {
					composer.U(-896271750);
					float sidePadding = 56;
					// The list body passes 56, 56, 48 and 2 to layout.a.c for padding, and uses 10
					// between items.
					w.C_2 contentPadding = androidx.compose.foundation.layout.a.c(sidePadding, sidePadding, 48, 2);
					w.d_2 spacing = w.g.g(10);
					composer.U(-896265674);
					// The items builder is rebuilt when composer.h is true for games, timeFormat,
					// dayFormat or entries, or when the onPlay slot equals 16384; noChange
					// supplies false for the onPlay term otherwise. The formatters are cached
					// themselves, so they take part in the test with the same objects on each
					// pass.
					boolean itemsChanged = composer.h(games) | composer.h(timeFormat) | composer.h(dayFormat) | ((dirty & 0xe000) == 16384 ? true : noChange)
							| composer.h(entries);
					Object itemsValue = composer.L();
					if (itemsChanged || itemsValue == empty) {
						ScheduleItemsAction items = new ScheduleItemsAction(games, entries, onPlay, timeFormat, dayFormat, 1);
						composer.e0(items);
						itemsValue = items;
					}
					B2.c_2 content = (B2.c_2) itemsValue;
					composer.s();
					d0.d_2.d(null, null, contentPadding, false, spacing, null, null, false, content, composer, 24960, 235);
					composer.s();
				}
			}
			composer.r();
			composer.r();
		}
		// Here the restart goes through scope.f instead of assigning scope.d. It carries all
		// sixteen arguments and both original flag words.
		L.r0_2 scope = composer.u();
		if (scope != null) {
			scope.f(new ScheduleScreenRestart(title, loading, games, entries, onPlay, onBack, favoriteKeys, onTogglePlaying,
					onSelectedGuideIndexChange, onSelectedAirIndexChange, onShowGuideChange, onHoveredKeyChange, guideGames, onMore,
					channel, hidePreview, changed, changed1));
		}
	}

	/**
	 * Draws a bottom-aligned row with the title at size 19 and, after a 12 gap, the text at size
	 * 12 in textMuted. title takes slot 0 and text slot 1.
	 */
	public static final void titledText(String title, String text, L.p_2 composer, int changed) {
		composer.W(751439500);
		int dirtyTitle;
		if ((changed & 6) == 0) {
			dirtyTitle = (composer.f(title) ? 4 : 2) | changed;
		} else {
			dirtyTitle = changed;
		}
		int dirty = (changed & 0x30) == 0 ? dirtyTitle | (composer.f(text) ? 32 : 16) : dirtyTitle;
		// 0x13 selects bit 0 and the lower bit of both slots, and 18 = 0x12 means both hold their
		// lower value with bit 0 clear; that is the only case in which the body may be skipped.
		if ((dirty & 0x13) == 18 && composer.C()) {
			composer.P();
		} else {
			X.l_2 modifier = X.l_2.a;
			X.o_2 paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, 18, 0.0F, 4, 5);
			X.f_2 alignBottom = X.b_2.o;
			w.H_2 rowPolicy = w.G_2.a(w.g.a, alignBottom, composer, 48);
			int rowKey = composer.P;
			L.m0_2 rowLocals = composer.m();
			X.o_2 rowMaterialized = X.a.d(composer, paddedModifier);
			w0.g.c.getClass();
			w0.k_2 constructor = w0.f_2.b;
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			L.d_2.c0(w0.f_2.e, composer, rowPolicy);
			L.d_2.c0(w0.f_2.d, composer, rowLocals);
			w0.e_2 setKeyHash = w0.f_2.f;
			if (composer.O || !C2.k_2.a(composer.L(), rowKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
			}
			L.d_2.c0(w0.f_2.c, composer, rowMaterialized);
			I.d0_2.b(title, null, ColorPalette.textPrimary, E2.a.I(19), null, K0.k_2.i, null, E2.a.H(-0.3), null, null, 0L, 0, false, 0, 0,
					null, null, composer, dirty & 0xe | 0x30d80, 0, 130898);
			w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 12));
			// dirty >> 3 & 0xe moves text's slot (bits 4-6) into the first slot of this call, just
			// as dirty & 0xe passes the title slot to the first call.
			I.d0_2.b(text, null, ColorPalette.textMuted, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
					dirty >> 3 & 0xe | 0xd80, 0, 131058);
			composer.p(true);
		}
		L.r0_2 scope = composer.u();
		if (scope != null) {
			// TitledTextUpdate receives the original changed value, code 1 and both strings.
			scope.d = new TitledTextUpdate(changed, 1, title, text);
		}
	}

	/**
	 * Draws a centred box sized 34 by 34 that holds the image at imageUrl. The box is emitted even
	 * when imageUrl is null, so rows keep the same spacing with or without a logo.
	 */
	public static final void caption(String imageUrl, L.p_2 composer, int changed) {
		composer.W(-1870016802);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.f(imageUrl) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// With a single parameter, the skip test is dirty & 3 == 2: the slot holds its lower value
		// and bit 0 is clear.
		if ((dirty & 3) == 2 && composer.C()) {
			composer.P();
		} else {
			X.l_2 modifier = X.l_2.a;
			float size = 34;
			X.o_2 boxModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(modifier, size), size);
			u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
			int boxKey = composer.P;
			L.m0_2 boxLocals = composer.m();
			X.o_2 boxMaterialized = X.a.d(composer, boxModifier);
			w0.g.c.getClass();
			w0.k_2 constructor = w0.f_2.b;
			composer.Y();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.h0();
			}
			L.d_2.c0(w0.f_2.e, composer, boxPolicy);
			L.d_2.c0(w0.f_2.d, composer, boxLocals);
			w0.e_2 setKeyHash = w0.f_2.f;
			if (composer.O || !C2.k_2.a(composer.L(), boxKey)) {
				ComposeNodeSupport.applyCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
			}
			L.d_2.c0(w0.f_2.c, composer, boxMaterialized);
			composer.U(1196451727);
			// The image call receives imageUrl's slot through dirty & 0xe. The U group around it
			// is closed by p(false) whether or not the image is drawn.
			if (imageUrl != null) {
				u0.J_2 contentScale = u0.h_2.b;
				H1.u.c(imageUrl, null, androidx.compose.foundation.layout.c_2.c, contentScale, composer, dirty & 0xe | 0x1801b0, 4024);
			}
			composer.p(false);
			composer.p(true);
		}
		L.r0_2 scope = composer.u();
		if (scope != null) {
			// The restart hook carries imageUrl, the original changed value and code 4.
			scope.d = new ComposeCallbackWrapper(imageUrl, changed, 4);
		}
	}
}
