/*
 * One class plays four roles, chosen by kind. Kind 0 builds the column and hands each row index to
 * a new kind-1 instance with the same rows, favourite keys and callbacks. Kind 1 composes that row
 * in h and, for each listing, remembers in the composer a focus state, a kind-2 focus callback and
 * a kind-3 click callback, all bound to that listing. The focus callback writes the focus state
 * and the cell's colours read it. invoke serves kinds 0 and 2, and a serves kind 3.
 */
package app.player;

import app.sports.Channel;
import app.sports.QueryResult;
import app.theme.ColorPalette;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The guide grid's lambdas. Kind 0: the LazyColumn content, one item per channel row; kind 1: a
 * row, the channel name then one cell per listing; kind 2: a cell's onFocusChanged, which keeps
 * its focus and, when focused, passes its listing to onSelect; kind 3: a cell's click, which
 * plays the listing's channel through onPlay.
 */
public final class GuideRows implements B2.c_2, B2.g, B2.a {
	public final List rows;
	public final QueryResult listing;
	public final L.b0_2 focused;
	public final Set favoriteKeys;
	public final B2.c_2 onPlay;
	public final B2.c_2 onSelect;
	public final int kind;

	/**
	 * The short form leaves listing and focused null; kinds 0 and 1 never read them.
	 */
	public GuideRows(List rows, Set favoriteKeys, B2.c_2 onPlay, B2.c_2 onSelect, int kind) {
		this(rows, null, null, favoriteKeys, onPlay, onSelect, kind);
	}

	public GuideRows(List rows, QueryResult listing, L.b0_2 focused, Set favoriteKeys, B2.c_2 onPlay, B2.c_2 onSelect, int kind) {
		this.rows = rows;
		this.listing = listing;
		this.focused = focused;
		this.favoriteKeys = favoriteKeys;
		this.onPlay = onPlay;
		this.onSelect = onSelect;
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		// Any kind other than 0 takes the focus path below, which needs listing and focused to be
		// set. cell sets both when it builds kind 2.
		if (this.kind == 0) {
			((x.h_2) obj).P(this.rows.size(), null, null, new T.a(1283711541, new GuideRows(this.rows, this.favoriteKeys, this.onPlay, this.onSelect,
					1), true));
			return n2.n_2.a;
		}
		// The state is written on every focus event, whether focus is gained or lost, but onSelect
		// runs only when focus is gained.
		boolean focused = ((c0.r_2) obj).b();
		this.focused.setValue(Boolean.valueOf(focused));
		if (focused) {
			this.onSelect.invoke(this.listing);
		}
		return n2.n_2.a;
	}

	@Override
	public final Object a() {
		this.onPlay.invoke(this.listing.getChannel());
		return n2.n_2.a;
	}

	@Override
	public final Object h(Object itemScope, Object index, Object composerArg, Object changed) {
		L.p_2 composer = (L.p_2) composerArg;
		// index selects a row, which is itself a list of listings. The row's channel is taken from
		// its first listing, so each row needs at least one.
		List row = (List) this.rows.get(((Number) index).intValue());
		Channel channel = ((QueryResult) row.get(0)).getChannel();
		X.l_2 modifier = X.l_2.a;
		w.H_2 rowPolicy = w.G_2.a(w.g.g(6), X.b_2.n, composer, 54);
		int rowKey = L.d_2.I(composer);
		L.m0_2 rowLocals = composer.y();
		X.o_2 rowMaterialized = X.a.d(composer, androidx.compose.foundation.layout.a.k(modifier, 0, 2));
		w0.k_2 rowConstructor = ComposeNodeSupport.beginNode(w0.g.c, composer);
		if (composer.B()) {
			composer.l(rowConstructor);
		} else {
			composer.h0();
		}
		w0.e_2 rowKeyHash = ComposeNodeSupport.applyRowPolicy(composer, rowPolicy, composer, rowLocals);
		if (composer.B() || !C2.k_2.a(composer.L(), rowKey)) {
			ComposeNodeSupport.applyCompositeKeyHash(rowKey, composer, rowKey, rowKeyHash);
		}
		L.d_2.c0(w0.f_2.d(), composer, rowMaterialized);
		// A channel whose key is in favoriteKeys is shown with a star, for example "★ News". A
		// null set leaves every name plain.
		String name = this.favoriteKeys != null && this.favoriteKeys.contains(channel.getKey()) ? "\u2605 " + channel.getName() : channel.getName();
		I.d0_2.b(name, androidx.compose.foundation.layout.c_2.n(modifier, 180), ColorPalette.textPrimary, E2.a.I(14), null, K0.k_2.h, null, 0L,
				null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
		for (int position = 0; position < row.size(); position++) {
			QueryResult listing = (QueryResult) row.get(position);
			composer.U(-1046921347);
			cell(listing, composer);
			composer.s();
		}
		composer.r();
		return n2.n_2.a;
	}

	/** One programme: its title and start, LIVE while it airs; as wide as it is long. */
	private void cell(QueryResult listing, L.p_2 composer) {
		// A new focus state is stored only when the slot read back equals empty, so later
		// compositions of this cell reuse the same state.
		Object focusedValue = composer.L();
		L.V_2 empty = L.l_2.a;
		if (focusedValue == empty) {
			focusedValue = L.d_2.Q(Boolean.FALSE, L.V_2.i);
			composer.e0(focusedValue);
		}
		L.b0_2 focused = (L.b0_2) focusedValue;
		// When the cell gets a different listing, both callbacks are rebuilt so that they act on
		// it, but the focus state is kept.
		boolean listingChanged = composer.f(listing);
		Object focusCallbackValue = composer.L();
		if (listingChanged || focusCallbackValue == empty) {
			focusCallbackValue = new GuideRows(null, listing, focused, null, null, this.onSelect, 2);
			composer.e0(focusCallbackValue);
		}
		Object clickValue = composer.L();
		if (listingChanged || clickValue == empty) {
			clickValue = new GuideRows(null, listing, null, null, this.onPlay, null, 3);
			composer.e0(clickValue);
		}
		Long start = listing.getStartMillis();
		Long end = listing.getEndMillis();
		// The width is the duration in whole minutes times scrollFactor, with a floor of 120. A
		// 90-minute listing gives 90 × scrollFactor. The long division truncates before the float
		// multiply, so 119,999 ms counts as one minute. A missing start or end gives 240.
		float width = start != null && end != null ? Math.max(120.0F, (end - start) / 60000L * Constants.scrollFactor) : 240.0F;
		boolean isFocused = (Boolean) focused.getValue();
		X.o_2 cellModifier = androidx.compose.foundation.layout.a.k(d0.d_2.q(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.ui.focus.a.c(
				androidx.compose.foundation.layout.c_2.n(X.l_2.a, width), (B2.c_2) focusCallbackValue), B.e_2.b(6)),
				isFocused ? ColorPalette.cardFocused : ColorPalette.cardBackground, e0.O_2.a_2), true, null, (B2.a) clickValue, 6), 10, 8);
		w.u cellPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
		int cellKey = L.d_2.I(composer);
		L.m0_2 cellLocals = composer.y();
		X.o_2 cellMaterialized = X.a.d(composer, cellModifier);
		w0.k_2 cellConstructor = ComposeNodeSupport.beginNode(w0.g.c, composer);
		if (composer.B()) {
			composer.l(cellConstructor);
		} else {
			composer.h0();
		}
		w0.e_2 cellKeyHash = ComposeNodeSupport.applyColumnPolicy(composer, cellPolicy, composer, cellLocals);
		if (composer.B() || !C2.k_2.a(composer.L(), cellKey)) {
			ComposeNodeSupport.applyCompositeKeyHash(cellKey, composer, cellKey, cellKeyHash);
		}
		L.d_2.c0(w0.f_2.d(), composer, cellMaterialized);
		I.d0_2.b(listing.title, null, isFocused ? e0.v_2.c : ColorPalette.textPrimary, E2.a.I(14), null, K0.k_2.h, null, 0L, null, null, 0L, 2,
				false, 1, 0, null, null, composer, 3072, 3120, 120818);
		// The time uses the short style of the default locale. A missing start gives an empty
		// string, so a live listing without one reads just "LIVE · ".
		String time = start == null ? "" : DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(start.longValue()));
		I.d0_2.b(listing.isLive() ? "LIVE \u00b7 " + time : time, null, listing.isLive() ? ColorPalette.liveBadge : ColorPalette.textMuted,
				E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
		composer.r();
	}
}
