package app.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** The programme guide grid and its measures. */
public abstract class Constants {
	/** Width of one guide minute, in dp: a programme cell is as wide as its duration. */
	public static final float scrollFactor = 4.0F;
	public static final float scale = 1.0F;
	public static final float baseValue = 0.0F;

	/** A filter chip: a button with its label, filled while selected; clicking it runs onClick. */
	public static final void FilterChip(String label, boolean selected, B2.a onClick, L.p_2 composer, int changed) {
		OnboardingButtons.footerButton(label, onClick, null, selected, composer, changed & 14, 4);
	}

	/**
	 * The guide grid of the schedule screen: one row per channel, in the order the listings come,
	 * with the channel name (starred when it is a favourite) and a focusable cell per programme.
	 * Focusing a cell passes its listing to onSelect; OK plays its channel through onPlay.
	 * Bit 2 of defaults means no modifier.
	 */
	public static final void guideGrid(List entries, B2.c_2 onPlay, X.o_2 modifier, boolean compact, Set favoriteKeys, B2.c_2 onTogglePlaying,
			B2.c_2 onSelectedGuideIndexChange, B2.c_2 onSelectedAirIndexChange, B2.c_2 onShowGuideChange, B2.c_2 onSelect,
			B2.c_2 onHoveredKeyChange, List guideGames, B2.e_2 onMore, L.p_2 composer, int changed, int changed1, int defaults) {
		composer.U(-1912208453);
		X.o_2 appliedModifier = (defaults & 4) != 0 ? X.l_2.a : modifier;
		composer.U(-1912205122);
		boolean entriesChanged = composer.h(entries);
		Object rowsValue = composer.L();
		if (entriesChanged || rowsValue == L.l_2.a) {
			LinkedHashMap byChannel = new LinkedHashMap();
			for (Object entry : entries) {
				app.sports.QueryResult listing = (app.sports.QueryResult) entry;
				List row = (List) byChannel.get(listing.getChannel().getKey());
				if (row == null) {
					row = new ArrayList();
					byChannel.put(listing.getChannel().getKey(), row);
				}
				row.add(listing);
			}
			rowsValue = new ArrayList(byChannel.values());
			composer.e0(rowsValue);
		}
		List rows = (List) rowsValue;
		composer.s();
		w.d_2 spacing = w.g.g(compact ? 4 : 8);
		d0.d_2.d(appliedModifier, null, null, false, spacing, null, null, false, new GuideRows(rows, favoriteKeys, onPlay, onSelect, 0),
				composer, 24576, 234);
		composer.s();
	}
}
