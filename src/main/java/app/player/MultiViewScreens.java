/*
 * Draws a television multi view. multiView picks the channel list and works out how many tiles the
 * account's streams allow. It then lays the tiles out two per row, and each tile holds its own
 * remembered ExoPlayer. The state multiView remembers (per-tile channel indexes, the active tile,
 * the tile whose picker is open, a last-change time and the focus requesters) is passed down
 * inside callbacks, so tile key and focus events and channelPicker choices feed back into it. When
 * a known account allows fewer than two tiles, singleStreamNotice takes the place of the grid and
 * offers to ask for another stream. All five functions follow the same composer sequence: open a
 * restart group, fold argument changes into a dirty mask, skip if nothing changed, otherwise emit
 * nodes, then register a restart block.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;

import activity.BackHandlers;
import app.catalog.RequestAction;
import app.data.Account;
import app.sports.Channel;
import app.data.PlayerFactory;
import app.data.RequestStatus;
import app.player.StateUpdater;
import app.sports.AccountInfo;
import app.image.painter.PlayerCallback;
import app.input.KeyCallback;
import app.theme.ColorPalette;
import base.DefaultSentinel;
import base.ItemEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import compose.ComposeHelpers;
import coroutines.TaskScope;
import corner.CornerBased;
import corner.CornerShape;
import focus.FocusRequester;
import font.FontWeight;
import foundation.Borders;
import foundation.FoundationKit;
import functions.Action;
import functions.ActionCallback;
import functions.Function2Callback;
import graphics.Colors;
import graphics.Shapes;
import layout.Arrangements;
import layout.BoxMeasure;
import layout.ColumnMeasure;
import layout.RowColumn;
import layout.RowHelper;
import layout.RowMeasure;
import layout.Spacers;
import layout.Spacing;
import layout.VerticalArrangement;
import lazy.ListState;
import lazy.ListStates;
import material.TextFns;
import measure.LayoutMeasure;
import modifiers.ModifierFactory;
import node.ComposeApplier;
import node.ComposeNodes;
import node.NodeSetter;
import node.NodeSetters;
import node.WeightedModifier;
import runtime.ComposeMarker;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.IntState;
import runtime.LocalMap;
import runtime.RecomposeScope;
import runtime.ScopeCanceller;
import runtime.SnapshotState;
import runtime.ValueState;
import scope.ScopeRemember;
import shape.Shape;
import state.IndexList;
import text.TextAlignment;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Materializer;
import ui.Modifier;
import ui.ModifierCompanion;
import units.Dimens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Multi view: a grid of tiles, each playing its own channel, with a picker
 *  overlay for the chosen tile and a notice when only one stream is available. */
public abstract class MultiViewScreens {

	/** Overlay listing the channels for one tile, with a full screen option on top. */
	public static final void channelPicker(List channels, int selected, ActionCallback onPick, Action onFullscreen, Action onDismiss, Composer composer, int changed) {
		// Opens this call's restart group. Each path out of the function must reach
		// endRestartGroup below so that groups stay balanced.
		composer.startRestartGroup(2008968998);
		int dirty;
		// Each parameter owns a three-bit slot in dirty, and channels uses the lowest one. When
		// the caller's changed mask leaves a slot blank, the composer compares the argument with
		// the stored one and writes 4 for changed or 2 for unchanged, shifted into that slot.
		// Example: a different selected value adds 32 to the 0x30 slot.
		if ((changed & 6) == 0) {
			dirty = (composer.changedRef(channels) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInt(selected) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedRef(onPick) ? 256 : 128;
		}
		int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedRef(onFullscreen) ? 2048 : 1024) : dirty;
		// The body is skipped only when the channels, selected, onPick and onFullscreen slots all
		// read "unchanged" (the 0x492 pattern), the low force bit is clear and the composer allows
		// skipping. Any other case rebuilds the whole overlay.
		if ((dirty2 & 0x493) == 1170 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The list state is remembered, so the scroll position survives recomposition. Its
			// identity is also one of the inputs the focus effect is rebuilt from.
			ListState listState = ListStates.remember(composer);
			composer.startReplaceable(1643045865);
			// Remembered slots follow one pattern. Read the stored value. Build and store a new
			// value only when the stored one is the empty marker (first composition) or one of its
			// inputs changed. Slots are matched by position, so these reads must keep the same
			// order on every composition.
			Object remembered = composer.rememberedValue();
			ComposeMarker empty = ComposerEmpty.empty;
			// A single focus requester is created once and attached to the full-screen row, which
			// gives the focus effect a target.
			FocusRequester fullscreenFocus = (FocusRequester) (remembered == empty ? ComposeHelpers.storeFocusRequester(composer) : remembered);
			composer.endReplaceable(false);
			DefaultSentinel unit = DefaultSentinel.INSTANCE;
			composer.startReplaceable(1643047729);
			boolean stateChanged = composer.changedObj(listState);
			int selectedBits = dirty2 & 0x70;
			// The effect callback is rebuilt when the list state object differs or when selected
			// changed, that is, when its slot bits equal 32.
			boolean invalid = stateChanged | selectedBits == 32;
			Object effectValue = composer.rememberedValue();
			if (invalid || effectValue == empty) {
				// The effect receives selected, the full-screen requester and the list state. The
				// null argument fills the effect's continuation slot.
				effectValue = new PickerFocusEffect(selected, fullscreenFocus, null, listState);
				composer.updateRemembered(effectValue);
			}
			Function2Callback focusEffect = (Function2Callback) effectValue;
			composer.endReplaceable(false);
			// Launched with the constant unit sentinel as its key, not with selected or the list
			// state.
			SnapshotState.launchedEffect(focusEffect, composer, unit);
			ModifierCompanion modifierCompanion = ModifierCompanion.instance;
			FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
			// An 82 percent opaque black scrim covers the whole screen. The panel is aligned to
			// the center end of this box.
			long scrim = Colors.withAlpha(Colors.black, 0.82F);
			Shape rectangle = Shapes.rectangle;
			Modifier scrimModifier = androidx.compose.foundation.a.b(fillMaxSize, scrim, rectangle);
			LayoutMeasure boxPolicy = BoxMeasure.policy(AlignmentCompanion.centerEnd, false);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			Modifier boxModifier = Materializer.materialize(composer, scrimModifier);
			ComposeNodes.companion.getClass();
			ComposeApplier constructor = NodeSetters.constructor;
			// Node emission: when inserting, a new node is made with the shared constructor; when
			// recomposing, the existing node is reused. Then the measure policy, local map, key
			// hash and materialized modifier are written into it, always in that order.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
			SnapshotState.set(measureSetter, composer, boxPolicy);
			NodeSetter localsSetter = NodeSetters.setLocalMap;
			SnapshotState.set(localsSetter, composer, localMap);
			NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
			// The key hash is written only when the node is new or the remembered hash differs,
			// which avoids redundant writes on recomposition.
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
			}
			NodeSetter modifierSetter = NodeSetters.setModifier;
			SnapshotState.set(modifierSetter, composer, boxModifier);
			Modifier panel = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
					1.0F), 460), Shapes.color(4279374360L), rectangle), 20);
			VerticalArrangement top = Arrangements.top;
			// The panel is a column with 8 units between its children: title, full-screen row,
			// then the channel list.
			ColumnMeasure columnPolicy = RowColumn.columnPolicy(new Spacing(8), AlignmentCompanion.start, composer, 6);
			int columnKeyHash = composer.compoundKeyHash;
			LocalMap columnLocalMap = composer.currentLocalMap();
			Modifier columnModifier = Materializer.materialize(composer, panel);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			SnapshotState.set(measureSetter, composer, columnPolicy);
			SnapshotState.set(localsSetter, composer, columnLocalMap);
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
			}
			SnapshotState.set(modifierSetter, composer, columnModifier);
			TextFns.text("Choose a channel", null, Colors.white, Dimens.sp(19), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false,
					0, 0, null, null, composer, 200070, 0, 131026);
			// The row's changed mask reuses onFullscreen's bits (0x1c00 lines up with pickerRow's
			// onClick slot) and ORs in 0x1b6, which marks label, current and accent as static. The
			// defaults value of 0 means the given focus modifier is used as is.
			pickerRow("\u25b6  Watch this tile full screen", false, true, onFullscreen, androidx.compose.ui.focus.a.b(modifierCompanion, fullscreenFocus), composer,
					dirty2 & 0x1c00 | 0x1b6, 0);
			Spacing listSpacing = new Spacing(6);
			Modifier listModifier = ModifierFactory.focusGroup(modifierCompanion);
			composer.startReplaceable(-1067231333);
			// The list content is rebuilt when channels differs, selected changed (bits 32) or
			// onPick changed (its 0x380 slot equals 256).
			boolean listInvalid = composer.changedRef(channels) | selectedBits == 32 | (dirty2 & 0x380) == 256;
			Object contentValue = composer.rememberedValue();
			if (listInvalid || contentValue == empty) {
				// The remembered content callback builds the lazy list's rows from channels,
				// selected and onPick.
				contentValue = new SelectAction(channels, selected, onPick, 0);
				composer.updateRemembered(contentValue);
			}
			ActionCallback listContent = (ActionCallback) contentValue;
			composer.endReplaceable(false);
			// The list runs under a focus-group modifier with 6 units between rows, and it scrolls
			// with the remembered list state.
			FoundationKit.lazyList(listModifier, listState, null, false, listSpacing, null, null, false, listContent, composer, 24576, 236);
			// These two ends close the column node and then the scrim box, in the reverse order of
			// opening.
			composer.endReplaceable(true);
			composer.endReplaceable(true);
		}
		// endRestartGroup returns a scope only when this group read state. Its block then holds a
		// ChannelPickerUpdate with the same arguments, so this overlay can be re-run on its own.
		RecomposeScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new ChannelPickerUpdate(channels, selected, onPick, onFullscreen, onDismiss, changed);
		}
	}

	/** The multi view grid: pinned channels first, then the other favorites. */
	public static final void multiView(List channels, Function2Callback onFullscreen, Action onBack, List favorites, List pinned, List rotation, AccountInfo account, ItemEntry entry,
			Modifier modifier, Composer composer, int changed) {
		List favoritesList = favorites;
		// These three arguments are checked explicitly. favorites, pinned and rotation are
		// dereferenced further down without checks, so null for any of them would throw there.
		Intrinsics.checkNotNullParameter(channels, "channels");
		Intrinsics.checkNotNullParameter(onFullscreen, "onFullscreen");
		Intrinsics.checkNotNullParameter(onBack, "onBack");
		composer.startRestartGroup(1315576913);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedRef(channels) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedRef(onFullscreen) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedRef(onBack) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedRef(favorites) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedRef(pinned) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changedRef(rotation) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0) {
			dirty |= composer.changedObj(account) ? 1048576 : 524288;
		}
		// ORing 0x6000000 marks the modifier slot as static, so the modifier argument never
		// triggers a rebuild.
		int dirty2 = ((changed & 0xc00000) == 0 ? dirty | (composer.changedObj(entry) ? 8388608 : 4194304) : dirty) | 0x6000000;
		Modifier appliedModifier;
		// 0x2492492 is the "unchanged" pattern across all nine compared slots. A change to any of
		// them, including account or entry, rebuilds the screen.
		if ((dirty2 & 0x2492493) == 38347922 && composer.isSkipping()) {
			composer.skipToGroupEnd();
			appliedModifier = modifier;
		} else {
			ModifierCompanion modifierCompanion = ModifierCompanion.instance;
			composer.startReplaceable(-2083985088);
			// The shown list is recomputed only when pinned, favorites or channels compare as
			// changed, or on first composition.
			boolean listsChanged = composer.changedObj(pinned) | composer.changedObj(favorites) | composer.changedObj(channels);
			Object shownValue = composer.rememberedValue();
			ComposeMarker empty = ComposerEmpty.empty;
			if (listsChanged || shownValue == empty) {
				// Lists are chosen in this order: pinned followed by unpinned favorites, else
				// favorites alone, else every channel. Example: pinned [A, B] and favorites [B,
				// C], matched by url, give [A, B, C].
				if (!pinned.isEmpty()) {
					// favorites that are not already pinned, matched by url
					ArrayList remaining = new ArrayList<>();
					Iterator iterator = favorites.iterator();
					while (iterator.hasNext()) {
						Object next = iterator.next();
						Channel favorite = (Channel) next;
						boolean alreadyPinned = false;
						// Each favorite is checked against the whole pinned list, so the cost
						// grows as favorites times pinned. A favorite is dropped as soon as one
						// pinned url equals its own.
						Iterator pinnedIterator = pinned.iterator();
						while (pinnedIterator.hasNext()) {
							String pinnedUrl = ((Channel) pinnedIterator.next()).url;
							if (Intrinsics.areEqual(pinnedUrl, favorite.url)) {
								alreadyPinned = true;
								break;
							}
						}
						if (!alreadyPinned) {
							remaining.add(next);
						}
					}
					// CollectionsKt.plus returns a new list with pinned entries first and the
					// remaining favorites after them, in their original order.
					shownValue = CollectionsKt.plus(pinned, remaining);
				} else if (!favorites.isEmpty()) {
					shownValue = favoritesList;
				} else {
					shownValue = channels;
				}
				composer.updateRemembered(shownValue);
			}
			List shown = (List) shownValue;
			composer.endReplaceable(false);
			composer.startReplaceable(-2083976878);
			// The list is empty only when pinned, favorites and channels are all empty. A centered
			// hint then replaces the grid, and the function returns early.
			boolean nothingShown = shown.isEmpty();
			Shape rectangle = Shapes.rectangle;
			if (nothingShown) {
				Modifier background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.c, Colors.black, rectangle);
				LayoutMeasure boxPolicy = BoxMeasure.policy(AlignmentCompanion.center, false);
				int keyHash = composer.compoundKeyHash;
				LocalMap localMap = composer.currentLocalMap();
				Modifier boxModifier = Materializer.materialize(composer, background);
				ComposeNodes.companion.getClass();
				ComposeApplier constructor = NodeSetters.constructor;
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				SnapshotState.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
				SnapshotState.set(NodeSetters.setLocalMap, composer, localMap);
				NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
				if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
					ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
				}
				SnapshotState.set(NodeSetters.setModifier, composer, boxModifier);
				TextFns.text("Star some channels first, then open multi view.", null, ColorPalette.textSecondary, Dimens.sp(14), null, null, null,
						0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
				// Closes the box node and then the group opened for the empty check, before the
				// restart group is ended.
				composer.endReplaceable(true);
				composer.endReplaceable(false);
				RecomposeScope restartScope = composer.endRestartGroup();
				if (restartScope != null) {
					// The early return still registers a restart block with the same arguments, so
					// the screen re-runs once lists arrive.
					restartScope.block = new GridUpdate(channels, onFullscreen, onBack, favorites, pinned, rotation, account, entry, modifierCompanion, changed, 0);
				}
				return;
			}
			Object pickerValue = ComposeHelpers.restartAndRead(composer, false, -2083966836);
			ComposeMarker policy = ComposeMarker.structuralPolicy;
			if (pickerValue == empty) {
				// Null means no picker is open. An index means the picker overlay is drawn for
				// that tile.
				pickerValue = SnapshotState.mutableStateOf(null, policy);
				composer.updateRemembered(pickerValue);
			}
			// index of the tile whose channel picker is open, or null
			ValueState pickerTile = (ValueState) pickerValue;
			composer.endReplaceable(false);
			// pickerOpen and pickerClosed come from the same state and are complements, so at any
			// moment exactly one of the two back handlers is enabled.
			boolean pickerOpen = (Integer) pickerTile.getValue() != null;
			composer.startReplaceable(-2083964103);
			Object closeValue = composer.rememberedValue();
			if (closeValue == empty) {
				closeValue = new StateAction(pickerTile, 5);
				composer.updateRemembered(closeValue);
			}
			Action closePicker = (Action) closeValue;
			composer.endReplaceable(false);
			// Enabled only while a picker is open. It is given the remembered StateAction built
			// over pickerTile.
			BackHandlers.backHandler(48, 0, closePicker, composer, pickerOpen);
			boolean pickerClosed = (Integer) pickerTile.getValue() == null;
			composer.startReplaceable(-2083961999);
			int backBits = dirty2 & 0x380;
			// onBack's slot bits equal 256 only when the caller passed a different callback. That
			// rebuilds the wrapper around it.
			int backChanged = backBits == 256 ? 1 : 0;
			Object backValue = composer.rememberedValue();
			if (backChanged != 0 || backValue == empty) {
				backValue = new ActionSwitch(6, onBack);
				composer.updateRemembered(backValue);
			}
			Action goBack = (Action) backValue;
			composer.endReplaceable(false);
			// Enabled only while no picker is open, so back leaves multi view through onBack.
			BackHandlers.backHandler(0, 0, goBack, composer, pickerClosed);
			composer.startReplaceable(-2083938499);
			// The account list is rebuilt only when the account object changed (slot bits 1048576)
			// or on first composition. StateUpdater.extraAccounts is consulted only at those
			// times.
			int accountChanged = (0x380000 & dirty2) == 1048576 ? 1 : 0;
			Object accountsValue = composer.rememberedValue();
			if (accountChanged != 0 || accountsValue == empty) {
				int streams;
				// A missing account counts as one stream, and any count below one is raised to
				// one. Example: streams 0 gives a single slot.
				if (account != null) {
					streams = account.streams;
				} else {
					streams = 1;
				}
				if (streams < 1) {
					streams = 1;
				}
				// One null placeholder per stream of the account, followed by the extra accounts.
				// A tile whose index falls among the placeholders receives a null Account.
				ArrayList slots = new ArrayList<>(streams);
				for (int slot = 0; slot < streams; slot++) {
					slots.add(null);
				}
				accountsValue = CollectionsKt.plus(slots, StateUpdater.extraAccounts());
				composer.updateRemembered(accountsValue);
			}
			List accounts = (List) accountsValue;
			composer.endReplaceable(false);
			int size = accounts.size();
			// an even number of tiles: up to six when there are enough streams and channels, else up to four
			int tileCount = Math.min(size >= 6 && shown.size() >= 6 ? 6 : 4, size) / 2 * 2;
			composer.startReplaceable(-2083900985);
			// With a known account and fewer than two tiles, the notice replaces the grid. With no
			// account, the grid path is taken even when tileCount is 0, and it then has no rows.
			if (account != null && tileCount < 2) {
				// The mask shifts entry's bits (slot 7) right by 18 into the notice's entry slot,
				// and keeps onBack in the same 0x380 slot. It shifts the modifier bits (slot 8)
				// right by 15 into slot 3. streams gets no bits, so it is compared. size is passed
				// as the stream count, and on this path it is always 1.
				singleStreamNotice(size, entry, onBack, modifierCompanion, composer, dirty2 >> 18 & 0x70 | backBits | dirty2 >> 15 & 0x1c00);
				composer.endReplaceable(false);
				RecomposeScope restartScope = composer.endRestartGroup();
				if (restartScope != null) {
					restartScope.block = new GridUpdate(channels, onFullscreen, onBack, favorites, pinned, rotation, account, entry, modifierCompanion, changed, 2);
				}
				return;
			}
			appliedModifier = modifierCompanion;
			composer.endReplaceable(false);
			composer.startReplaceable(-2083882868);
			// The per-tile index list is rebuilt when shown or tileCount changes. Rebuilding
			// returns every tile to the default mapping and drops channels chosen for tiles.
			boolean tilesChanged = composer.changedObj(shown) | composer.changedInt(tileCount);
			Object indexValue = composer.rememberedValue();
			if (tilesChanged || indexValue == empty) {
				IndexList indexList = new IndexList();
				indexValue = indexList;
				for (int tile = 0; tile < tileCount; tile++) {
					// Tiles wrap around the shown list. Example: 3 shown channels and 4 tiles give
					// indexes 0, 1, 2, 0. Each index stays below shown.size().
					indexList.add(Integer.valueOf(tile % shown.size()));
				}
				composer.updateRemembered(indexValue);
			}
			// channel index shown in each tile
			IndexList tileChannels = (IndexList) indexValue;
			Object activeValue = ComposeHelpers.restartAndRead(composer, false, -2083878010);
			if (activeValue == empty) {
				// The active tile starts at 0. It decides which tile is audible and drawn as
				// focused, and each tile's focus callback receives this state.
				activeValue = SnapshotState.mutableIntStateOf(0);
				composer.updateRemembered(activeValue);
			}
			IntState activeTile = (IntState) activeValue;
			composer.endReplaceable(false);
			composer.startReplaceable(-2083876231);
			boolean countChanged = composer.changedInt(tileCount);
			Object requestersValue = composer.rememberedValue();
			// One focus requester per tile, recreated when the count changes. The new list
			// reference then also rebuilds the focus effect below.
			if (countChanged || requestersValue == empty) {
				ArrayList requesters = new ArrayList<>(tileCount);
				requestersValue = requesters;
				for (int tile = 0; tile < tileCount; tile++) {
					requesters.add(new FocusRequester());
				}
				composer.updateRemembered(requestersValue);
			}
			List focusRequesters = (List) requestersValue;
			Object timeValue = ComposeHelpers.restartAndRead(composer, false, -2083867804);
			if (timeValue == empty) {
				// A long-valued state starting at 0. It is shared by every tile's focus callback
				// and by the player setup effect.
				timeValue = SnapshotState.mutableStateOf(0L, policy);
				composer.updateRemembered(timeValue);
			}
			ValueState lastChange = (ValueState) timeValue;
			composer.endReplaceable(false);
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
			composer.startReplaceable(-2083863786);
			// Only whether rotation is empty is checked here; its contents are not passed on. A
			// non-empty list enables the setup effect.
			boolean noRotation = rotation.isEmpty();
			DefaultSentinel unit = DefaultSentinel.INSTANCE;
			if (!noRotation) {
				composer.startReplaceable(-2083862087);
				// The setup callback is rebuilt when the context, tile count, shown list or index
				// list changes.
				boolean setupChanged = composer.changedRef(context) | composer.changedInt(tileCount) | composer.changedRef(shown) | composer.changedObj(tileChannels);
				Object setupValue = composer.rememberedValue();
				if (setupChanged || setupValue == empty) {
					// The setup receives the context, the last-change state, the tile count, the
					// shown list, the per-tile indexes and the active tile. The null argument
					// fills its continuation slot.
					setupValue = new PlayerSetup(context, lastChange, tileCount, shown, tileChannels, activeTile, null);
					composer.updateRemembered(setupValue);
				}
				Function2Callback setup = (Function2Callback) setupValue;
				composer.endReplaceable(false);
				// Launched with the constant unit sentinel as its key.
				SnapshotState.launchedEffect(setup, composer, unit);
			}
			composer.endReplaceable(false);
			composer.startReplaceable(-2083813739);
			boolean requestersChanged = composer.changedRef(focusRequesters);
			Object focusValue = composer.rememberedValue();
			if (requestersChanged || focusValue == empty) {
				// The focus effect gets the requester list. It is rebuilt whenever that list is
				// replaced.
				focusValue = new FocusEffect(focusRequesters, null);
				composer.updateRemembered(focusValue);
			}
			Function2Callback focusEffect = (Function2Callback) focusValue;
			composer.endReplaceable(false);
			SnapshotState.launchedEffect(focusEffect, composer, unit);
			FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
			Modifier background = androidx.compose.foundation.a.b(fillMaxSize, Colors.black, rectangle);
			// The outer box holds the tile column and, while a picker is open, the overlay emitted
			// after it.
			LayoutMeasure boxPolicy = BoxMeasure.policy(AlignmentCompanion.topStart, false);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			Modifier boxModifier = Materializer.materialize(composer, background);
			ComposeNodes.companion.getClass();
			ComposeApplier constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
			SnapshotState.set(measureSetter, composer, boxPolicy);
			NodeSetter localsSetter = NodeSetters.setLocalMap;
			SnapshotState.set(localsSetter, composer, localMap);
			NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
			}
			NodeSetter modifierSetter = NodeSetters.setModifier;
			SnapshotState.set(modifierSetter, composer, boxModifier);
			// The value 6 serves as the column padding and as the spacing between rows and between
			// the two tiles of a row.
			float gap = 6;
			Modifier columnPadding = androidx.compose.foundation.layout.a.j(fillMaxSize, gap);
			VerticalArrangement top = Arrangements.top;
			ColumnMeasure columnPolicy = RowColumn.columnPolicy(new Spacing(gap), AlignmentCompanion.start, composer, 6);
			int columnKeyHash = composer.compoundKeyHash;
			LocalMap columnLocalMap = composer.currentLocalMap();
			Modifier columnModifier = Materializer.materialize(composer, columnPadding);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			SnapshotState.set(measureSetter, composer, columnPolicy);
			SnapshotState.set(localsSetter, composer, columnLocalMap);
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
			}
			SnapshotState.set(modifierSetter, composer, columnModifier);
			composer.startReplaceable(-1056428813);
			// Below four tiles (2, or 0 with no account), a line states the count and how more
			// screens are added.
			if (tileCount < 4) {
				String notice = ComposeUtils.formatCount(tileCount, " screens at once on this television. Each line added to it opens another.");
				long noticeColor = Shapes.color(4294947648L);
				long noticeSize = Dimens.sp(12);
				TextFns.text(notice,
						androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.e(appliedModifier,
						1.0F), Shapes.colorInt(587175168), rectangle), 12, 7), noticeColor, noticeSize, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, null, composer, 3504, 0, 131056);
			}
			composer.endReplaceable(false);
			composer.startReplaceable(-1056410806);
			// Two tiles per row, with tile index row * 2 + column. Example: tile 3 is row 1,
			// column 1. tileCount is always even, so every row is full.
			int rows = tileCount / 2;
			for (int row = 0; row < rows; row++) {
				Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(ModifierFactory.focusGroup(appliedModifier), 1.0F);
				VerticalArrangement rowTop = Arrangements.top;
				RowMeasure rowPolicy = RowHelper.rowPolicy(new Spacing(gap), AlignmentCompanion.top, composer, 6);
				int rowKeyHash = composer.compoundKeyHash;
				LocalMap rowLocalMap = composer.currentLocalMap();
				Modifier rowMaterialized = Materializer.materialize(composer, rowModifier);
				ComposeNodes.companion.getClass();
				ComposeApplier rowConstructor = NodeSetters.constructor;
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(rowConstructor);
				} else {
					composer.useNode();
				}
				SnapshotState.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
				SnapshotState.set(NodeSetters.setLocalMap, composer, rowLocalMap);
				NodeSetter rowKeyHashSetter = NodeSetters.setCompositeKeyHash;
				if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
					ComposeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
				}
				SnapshotState.set(NodeSetters.setModifier, composer, rowMaterialized);
				composer.startReplaceable(-699346170);
				int column = 0;
				while (column < 2) {
					int tile = row * 2 + column;
					// A tile's channel is looked up through its stored index into shown. Those
					// indexes are rebuilt whenever shown changes.
					Channel channel = (Channel) shown.get(((Number) tileChannels.get(tile)).intValue());
					// tile is always below tileCount, and tileCount never exceeds accounts.size().
					// The modulo therefore never wraps, and each tile gets its own entry.
					Account tileAccount = (Account) accounts.get(tile % accounts.size());
					// Only the active tile is audible and drawn as focused, and both flags read
					// the same state.
					boolean audible = activeTile.getIntValue() == tile;
					boolean focused = activeTile.getIntValue() == tile;
					composer.startReplaceable(1374429769);
					boolean tileChanged = composer.changedInt(tile);
					Object clickValue = composer.rememberedValue();
					if (tileChanged || clickValue == empty) {
						// The tile's focus callback gets the tile index, the active tile and the
						// last-change state. It is rebuilt only when the index changes.
						clickValue = new TileClick(tile, activeTile, lastChange);
						composer.updateRemembered(clickValue);
					}
					Action onTileFocus = (Action) clickValue;
					composer.endReplaceable(false);
					composer.startReplaceable(1374441358);
					boolean switchChanged = composer.changedObj(tileChannels) | composer.changedInt(tile) | composer.changedRef(shown);
					Object switchValue = composer.rememberedValue();
					if (switchChanged || switchValue == empty) {
						// The switch callback is built over the index list, this tile and the
						// shown list. The tile hands it to its key handler.
						switchValue = new SelectAction(tileChannels, tile, shown);
						composer.updateRemembered(switchValue);
					}
					ActionCallback onSwitch = (ActionCallback) switchValue;
					composer.endReplaceable(false);
					composer.startReplaceable(1374457525);
					boolean openChanged = composer.changedInt(tile);
					Object openValue = composer.rememberedValue();
					if (openChanged || openValue == empty) {
						// Built over pickerTile and this tile's index. The tile's key handler uses
						// it as onOpenPicker.
						openValue = new TileLongClick(tile, pickerTile, 1);
						composer.updateRemembered(openValue);
					}
					Action onOpenPicker = (Action) openValue;
					composer.endReplaceable(false);
					Modifier weighted = ModifierFactory.weight(1.0F);
					FillElement tileFill = androidx.compose.foundation.layout.c_2.c;
					// Each tile takes equal weight in its row, fills its cell and carries its own
					// focus requester. The mask shifts account's bits (slot 6) left by 6 into the
					// tile's xtreamAccount slot (0xe000000). All other tile arguments are
					// compared.
					tile(channel, tile, tileAccount, audible, focused, onTileFocus, onSwitch, onOpenPicker, account,
							androidx.compose.ui.focus.a.b(((WeightedModifier) weighted).then(tileFill), (FocusRequester) focusRequesters.get(tile)), composer,
							dirty2 << 6 & 0xe000000);
					column++;
				}
				composer.endReplaceable(false);
				composer.endReplaceable(true);
			}
			composer.endReplaceable(false);
			long hintColor = ColorPalette.textHint;
			long hintSize = Dimens.sp(11);
			// A one-line key hint under the grid, padded away from the last row.
			TextFns.text("\u25b2\u25bc\u25c4\u25ba move between tiles  \u00b7  OK choose a channel  \u00b7  \u2190 back",
					androidx.compose.foundation.layout.a.n(appliedModifier, 4, 2, 0.0F, 0.0F, 12), hintColor, hintSize, null, null, null, 0L,
					null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
			composer.endReplaceable(true);
			Number pickerValueNow = (Integer) pickerTile.getValue();
			composer.startReplaceable(-229582696);
			// The picker is emitted after the column inside the outer box, so it is drawn over the
			// tiles.
			if (pickerValueNow != null) {
				int pickerIndex = pickerValueNow.intValue();
				// The picker highlights the channel index currently stored for that tile.
				int selectedChannel = ((Number) tileChannels.get(pickerIndex)).intValue();
				composer.startReplaceable(-1056328562);
				boolean pickChanged = composer.changedObj(tileChannels) | composer.changedInt(pickerIndex);
				Object pickValue = composer.rememberedValue();
				if (pickChanged || pickValue == empty) {
					// The pick callback is built over the index list, the picker's tile index and
					// pickerTile. It is rebuilt when the list or the index changes.
					pickValue = new SelectAction(tileChannels, pickerIndex, pickerTile, 2);
					composer.updateRemembered(pickValue);
				}
				ActionCallback onPick = (ActionCallback) pickValue;
				composer.endReplaceable(false);
				composer.startReplaceable(-1056324041);
				// (dirty2 & 0x70) == 32 tests whether onFullscreen changed. Changes to the list,
				// index or shown list also rebuild the action.
				boolean fullscreenChanged = composer.changedObj(tileChannels) | composer.changedInt(pickerIndex) | (dirty2 & 0x70) == 32 | composer.changedRef(shown);
				Object fullscreenValue = composer.rememberedValue();
				if (fullscreenChanged || fullscreenValue == empty) {
					fullscreenValue = new FullscreenAction(tileChannels, pickerIndex, onFullscreen, shown, pickerTile);
					composer.updateRemembered(fullscreenValue);
				}
				Action openFullscreen = (Action) fullscreenValue;
				Object dismissValue = ComposeHelpers.restartAndRead(composer, false, -1056318537);
				if (dismissValue == empty) {
					dismissValue = new StateAction(pickerTile, 4);
					composer.updateRemembered(dismissValue);
				}
				Action dismiss = (Action) dismissValue;
				composer.endReplaceable(false);
				// 24576 (0x6000) marks onDismiss's slot as static. The other four arguments are
				// compared inside the picker.
				channelPicker(shown, selectedChannel, onPick, openFullscreen, dismiss, composer, 24576);
			}
			composer.endReplaceable(false);
			composer.endReplaceable(true);
		}
		RecomposeScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// appliedModifier is the companion modifier when the body ran, or the passed modifier
			// when the body was skipped.
			restartScope.block = new GridUpdate(channels, onFullscreen, onBack, favorites, pinned, rotation, account, entry, appliedModifier, changed, 1);
		}
	}

	/** Shown when the account has too few streams for more than one tile. */
	public static final void singleStreamNotice(int streams, ItemEntry entry, Action onBack, Modifier modifier, Composer composer, int changed) {
		// Opens the notice's restart group. Its only caller here passes a stream count of 1.
		composer.startRestartGroup(1261979822);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInt(streams) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedObj(entry) ? 32 : 16;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedObj(modifier) ? 2048 : 1024;
		}
		// Skipped when the streams, entry and modifier slots read unchanged and skipping is
		// allowed.
		if ((dirty & 0x413) == 1042 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ModifierCompanion modifierCompanion = ModifierCompanion.instance;
			// The caller's modifier is extended to full size and painted black, and the content is
			// centered.
			Modifier background = androidx.compose.foundation.a.b(modifier.then(androidx.compose.foundation.layout.c_2.c), Colors.black,
					Shapes.rectangle);
			LayoutMeasure boxPolicy = BoxMeasure.policy(AlignmentCompanion.center, false);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			Modifier boxModifier = Materializer.materialize(composer, background);
			ComposeNodes.companion.getClass();
			ComposeApplier constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
			SnapshotState.set(measureSetter, composer, boxPolicy);
			NodeSetter localsSetter = NodeSetters.setLocalMap;
			SnapshotState.set(localsSetter, composer, localMap);
			NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
			}
			NodeSetter modifierSetter = NodeSetters.setModifier;
			SnapshotState.set(modifierSetter, composer, boxModifier);
			HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
			Modifier columnPadding = androidx.compose.foundation.layout.a.l(modifierCompanion, 64, 0.0F, 2);
			// The column centers its children both vertically and horizontally.
			ColumnMeasure columnPolicy = RowColumn.columnPolicy(Arrangements.center, centerHorizontally, composer, 48);
			int columnKeyHash = composer.compoundKeyHash;
			LocalMap columnLocalMap = composer.currentLocalMap();
			Modifier columnModifier = Materializer.materialize(composer, columnPadding);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			SnapshotState.set(measureSetter, composer, columnPolicy);
			SnapshotState.set(localsSetter, composer, columnLocalMap);
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
			}
			SnapshotState.set(modifierSetter, composer, columnModifier);
			TextFns.text("Multi view needs a second stream", null, Colors.white, Dimens.sp(22), null, FontWeight.bold, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
			float gap = 6;
			Spacers.spacer(composer, androidx.compose.foundation.layout.a.j(modifierCompanion, gap));
			// The wording depends on the count: 0 or 1 gets the one-picture explanation. A count
			// of 3 would read "This television carries 3 streams, and multi view needs at least
			// two side by side."
			String message = streams <= 1
					? "This subscription plays one channel at a time, so this television can only show one picture. Watching two games at once needs a second line added to this set \u2014 a second login it uses by itself."
					: ModifierFactory.concat("This television carries ", streams, " streams, and multi view needs at least two side by side.");
			long secondary = ColorPalette.textSecondary;
			long messageSize = Dimens.sp(14);
			float textWidth = 620;
			TextFns.text(message, androidx.compose.foundation.layout.c_2.o(modifierCompanion, textWidth), secondary, messageSize, null, null, null, 0L, null,
					new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
			Spacers.spacer(composer, androidx.compose.foundation.layout.a.j(modifierCompanion, gap));
			long hint = ColorPalette.textHint;
			long hintSize = Dimens.sp(13);
			TextFns.text("Ask us to add a screen and it arrives here on its own within a few minutes \u2014 nothing to install and nothing to type on this remote.",
					androidx.compose.foundation.layout.c_2.o(modifierCompanion, textWidth), hint, hintSize, null, null, null, 0L, null, new TextAlignment(3),
					0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
			Spacers.spacer(composer, androidx.compose.foundation.layout.a.j(modifierCompanion, 14));
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
			Object cancellerValue = composer.rememberedValue();
			ComposeMarker empty = ComposerEmpty.empty;
			// The coroutine scope is remembered once for this composition and handed to the
			// request action, which is rebuilt if the scope differs.
			TaskScope taskScope = ((ScopeCanceller) (cancellerValue == empty ? ScopeRemember.remember(SnapshotState.compositionScope(composer), composer) : cancellerValue)).scope;
			composer.startReplaceable(-1559352910);
			Object sendingValue = composer.rememberedValue();
			ComposeMarker policy = ComposeMarker.structuralPolicy;
			if (sendingValue == empty) {
				// sending switches the button label to "Asking…" while true. status holds the
				// request outcome and stays null until one is set.
				sendingValue = SnapshotState.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRemembered(sendingValue);
			}
			ValueState sending = (ValueState) sendingValue;
			Object statusValue = ComposeHelpers.restartAndRead(composer, false, -1559350912);
			if (statusValue == empty) {
				statusValue = SnapshotState.mutableStateOf(null, policy);
				composer.updateRemembered(statusValue);
			}
			ValueState status = (ValueState) statusValue;
			composer.endReplaceable(false);
			RequestStatus current = (RequestStatus) status.getValue();
			RequestStatus sent = RequestStatus.Sent;
			RequestStatus already = RequestStatus.Already;
			// Sent or Already shows a confirmation line in place of the button. Failed shows an
			// error line. Otherwise the button appears only when entry is non-null.
			if (current != sent && (RequestStatus) status.getValue() != already) {
				if ((RequestStatus) status.getValue() == RequestStatus.Failed) {
					composer.startReplaceable(-1559322413);
					TextFns.text("That did not send. Check the television is online and try again.", null, secondary, Dimens.sp(13),
							null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
							130546);
					composer.endReplaceable(false);
				} else if (entry != null) {
					composer.startReplaceable(-1094108312);
					String label = ((Boolean) sending.getValue()).booleanValue() ? "Asking\u2026" : "Ask for another screen";
					composer.startReplaceable(-1559309466);
					// The request action is rebuilt when entry changed (slot bits 32) or when the
					// task scope or context differs.
					boolean requestChanged = (dirty & 0x70) == 32 | (composer.changedRef(taskScope) | composer.changedRef(context));
					Object requestValue = composer.rememberedValue();
					if (requestChanged || requestValue == empty) {
						// The request gets the scope, the sending flag, the context, the entry and
						// the status state, so its outcome shows up here through status.
						RequestAction request = new RequestAction(taskScope, sending, context, entry, status, 1);
						composer.updateRemembered(request);
						requestValue = request;
					}
					Action onAsk = (Action) requestValue;
					composer.endReplaceable(false);
					Buttons.focusButton(label, onAsk, null, true, composer, 3072, 4);
					composer.endReplaceable(false);
				} else {
					// An empty group keeps each branch in a group of its own, so switching between
					// branches does not misalign the remembered slots that follow.
					composer.startReplaceable(-1093500526);
					composer.endReplaceable(false);
				}
			} else {
				composer.startReplaceable(-1094925410);
				// Already gets the short line. Sent gets the longer line saying the new screen
				// arrives by itself.
				String label = (RequestStatus) status.getValue() == already ? "Already asked for \u2014 it is in hand."
						: "Asked for. When it is added it arrives on this television by itself, with nothing to install.";
				long accent = ColorPalette.accent;
				long labelSize = Dimens.sp(14);
				TextFns.text(label, androidx.compose.foundation.layout.c_2.o(modifierCompanion, textWidth), accent, labelSize, null, null, null, 0L, null,
						new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
				composer.endReplaceable(false);
			}
			Spacers.spacer(composer, androidx.compose.foundation.layout.a.j(modifierCompanion, 10));
			TextFns.text("Press \u27f5 to go back", null, hint, Dimens.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
					0, null, null, composer, 3462, 0, 131058);
			composer.endReplaceable(true);
			composer.endReplaceable(true);
		}
		RecomposeScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// Registers a ScreenUpdate with the same arguments so the notice can re-run when
			// sending or status changes.
			restartScope.block = new ScreenUpdate(streams, entry, onBack, modifier, changed);
		}
	}

	/** One focusable row of the channel picker. */
	public static final void pickerRow(String label, boolean current, boolean accent, Action onClick, Modifier modifier, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(-733456961);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedObj(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedBool(current) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedBool(accent) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedRef(onClick) ? 2048 : 1024;
		}
		// Bit 0x10 of defaults marks the modifier (the fifth parameter) as not given. It is then
		// treated as static and replaced by the companion modifier once the skip test has passed.
		int modifierDefault = defaults & 0x10;
		Modifier appliedModifier;
		if (modifierDefault != 0) {
			dirty |= 0x6000;
			appliedModifier = modifier;
		} else if ((changed & 0x6000) == 0) {
			appliedModifier = modifier;
			dirty |= composer.changedObj(modifier) ? 16384 : 8192;
		} else {
			appliedModifier = modifier;
		}
		// The 0x2492 pattern requires label, current, accent, onClick and modifier to all read
		// unchanged.
		if ((dirty & 0x2493) == 9362 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				appliedModifier = ModifierCompanion.instance;
			}
			composer.startReplaceable(2026265001);
			Object focusedValue = composer.rememberedValue();
			ComposeMarker empty = ComposerEmpty.empty;
			if (focusedValue == empty) {
				// This focus flag is local to the row. The focus callback below writes it, and the
				// background and text colors read it.
				focusedValue = SnapshotState.mutableStateOf(Boolean.FALSE, ComposeMarker.structuralPolicy);
				composer.updateRemembered(focusedValue);
			}
			ValueState focused = (ValueState) focusedValue;
			composer.endReplaceable(false);
			CornerShape corner = CornerBased.rounded(8);
			// The background is the accent color while focused. Otherwise it is 10 percent white
			// for the current row and 4 percent white for any other.
			Modifier background = androidx.compose.foundation.a.b(Dimens.clip(androidx.compose.foundation.layout.c_2.e(appliedModifier, 1.0F), corner),
					((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent
					: current ? Colors.withAlpha(Colors.white, 0.1F) : Colors.withAlpha(Colors.white, 0.04F), Shapes.rectangle);
			composer.startReplaceable(2026278945);
			Object focusCallbackValue = composer.rememberedValue();
			if (focusCallbackValue == empty) {
				focusCallbackValue = new KeyCallbackFactory(focused, 13);
				composer.updateRemembered(focusCallbackValue);
			}
			ActionCallback onFocusChange = (ActionCallback) focusCallbackValue;
			composer.endReplaceable(false);
			// The focus listener sits outside the key handler and clickable area, and the row is
			// made focusable.
			Modifier focusable = androidx.compose.foundation.f_2.a(androidx.compose.ui.focus.a.c(background, onFocusChange), true, null);
			composer.startReplaceable(2026281639);
			// onClick's slot equals 2048 only when the callback changed. Both the key handler and
			// the click handler are rebuilt from it then.
			int clickBits = dirty & 0x1c00;
			int keyChanged = clickBits == 2048 ? 1 : 0;
			Object keyValue = composer.rememberedValue();
			if (keyChanged != 0 || keyValue == empty) {
				keyValue = new ClickCallback(2, onClick);
				composer.updateRemembered(keyValue);
			}
			ActionCallback onKey = (ActionCallback) keyValue;
			composer.endReplaceable(false);
			Modifier keyed = androidx.compose.ui.input.key.a.a(focusable, onKey);
			composer.startReplaceable(2026291348);
			int clickChanged = clickBits == 2048 ? 1 : 0;
			Object clickValue = composer.rememberedValue();
			if (clickChanged != 0 || clickValue == empty) {
				clickValue = new ActionSwitch(5, onClick);
				composer.updateRemembered(clickValue);
			}
			Action onTap = (Action) clickValue;
			composer.endReplaceable(false);
			// Click handling is layered over the key handler, and the clickable area is then
			// padded 14 by 12.
			Modifier padded = androidx.compose.foundation.layout.a.k(FoundationKit.clickable(keyed, false, null, onTap, 7), 14, 12);
			LayoutMeasure boxPolicy = BoxMeasure.policy(AlignmentCompanion.topStart, false);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			Modifier boxModifier = Materializer.materialize(composer, padded);
			ComposeNodes.companion.getClass();
			ComposeApplier constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			SnapshotState.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
			SnapshotState.set(NodeSetters.setLocalMap, composer, localMap);
			NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
			}
			SnapshotState.set(NodeSetters.setModifier, composer, boxModifier);
			// Text is black on the accent background while focused. Otherwise it is accent-colored
			// for accent rows and white for the rest. Current or accent rows use semi bold.
			TextFns.text(label, null, ((Boolean) focused.getValue()).booleanValue() ? Colors.black : accent ? ColorPalette.accent : Colors.white, Dimens.sp(14),
					null, !current && !accent ? FontWeight.normal : FontWeight.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
					dirty & 0xe | 0xc00, 3120, 120786);
			composer.endReplaceable(true);
		}
		RecomposeScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// The restart block keeps the original modifier and defaults, so a re-run applies the
			// same default rule.
			restartScope.block = new TextButtonUpdate(label, current, accent, onClick, appliedModifier, changed, defaults);
		}
	}

	/** One grid tile: its own player, an error overlay and the channel name. */
	public static final void tile(Channel channel, int index, Account account, boolean audible, boolean focused, Action onFocus, ActionCallback onSwitch, Action onOpenPicker, AccountInfo xtreamAccount,
			Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1783108050);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedObj(channel) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInt(index) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedObj(account) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedBool(audible) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedBool(focused) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changedRef(onFocus) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changedRef(onSwitch) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= composer.changedRef(onOpenPicker) ? 8388608 : 4194304;
		}
		if ((0x6000000 & changed) == 0) {
			dirty |= composer.changedObj(xtreamAccount) ? 67108864 : 33554432;
		}
		int dirty2 = (0x30000000 & changed) == 0 ? dirty | (composer.changedObj(modifier) ? 536870912 : 268435456) : dirty;
		// Skipped only when all ten slots read unchanged and skipping is allowed.
		if ((0x12492493 & dirty2) == 306783378 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
			composer.startReplaceable(-353209091);
			Object errorValue = composer.rememberedValue();
			ComposeMarker empty = ComposerEmpty.empty;
			ComposeMarker policy = ComposeMarker.structuralPolicy;
			// Error and stalled states are per tile. They are shared between the load effect,
			// which receives them, and the overlay below.
			if (errorValue == empty) {
				errorValue = SnapshotState.mutableStateOf(null, policy);
				composer.updateRemembered(errorValue);
			}
			// message shown over the tile, or null while it plays
			ValueState error = (ValueState) errorValue;
			composer.endReplaceable(false);
			float inset = 8;
			CornerShape corner = CornerBased.rounded(inset);
			composer.startReplaceable(-353204524);
			Object playerValue = composer.rememberedValue();
			// The player is created once for this tile position and then reused. A new channel is
			// loaded through the effect below rather than by building another player.
			if (playerValue == empty) {
				ExoPlayer player = new ExoPlayer.Builder(context, PlayerFactory.renderers(context))
						.setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(5000, 20000, 1000, 2000)
						.build()).build();
				playerValue = player;
				player.setPlayWhenReady(true);
				// Playback starts as soon as media is ready, and video track selection is capped
				// at 960 by 540.
				player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
						.setMaxVideoSize(960, 540).build());
				composer.updateRemembered(playerValue);
			}
			ExoPlayer player = (ExoPlayer) playerValue;
			composer.endReplaceable(false);
			Intrinsics.checkNotNull(player);
			SessionFlags.attach(player, composer, 0);
			DefaultSentinel unit = DefaultSentinel.INSTANCE;
			composer.startReplaceable(-353160276);
			// The callback is rebuilt when xtreamAccount changed (slot bits 67108864) or the
			// player differs. It is registered as a disposable effect keyed on the unit sentinel.
			boolean sessionChanged = (0xe000000 & dirty2) == 67108864 | composer.changedRef(player);
			Object callbackValue = composer.rememberedValue();
			if (sessionChanged || callbackValue == empty) {
				callbackValue = new PlayerCallback(player, xtreamAccount, error, 9);
				composer.updateRemembered(callbackValue);
			}
			ActionCallback playerEffect = (ActionCallback) callbackValue;
			composer.endReplaceable(false);
			SnapshotState.disposableEffect(unit, playerEffect, composer);
			composer.startReplaceable(-353139435);
			Object stalledValue = composer.rememberedValue();
			if (stalledValue == empty) {
				stalledValue = SnapshotState.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRemembered(stalledValue);
			}
			ValueState stalled = (ValueState) stalledValue;
			composer.endReplaceable(false);
			String url = channel.url;
			composer.startReplaceable(-353136777);
			// The load callback is rebuilt when index, account or channel changed, or when the
			// player differs. It gets the error and stalled states along with them.
			boolean sourceChanged = (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256 | (dirty2 & 0xe) == 4 | composer.changedRef(player);
			Object loadValue = composer.rememberedValue();
			if (sourceChanged || loadValue == empty) {
				TileEffect tileEffect = new TileEffect(index, account, channel, player, error, stalled, null);
				composer.updateRemembered(tileEffect);
				loadValue = tileEffect;
			}
			Function2Callback load = (Function2Callback) loadValue;
			composer.endReplaceable(false);
			// Launched keyed on the channel's url rather than on the whole channel.
			SnapshotState.launchedEffect(load, composer, url);
			Boolean audibleKey = audible;
			composer.startReplaceable(-353099892);
			// The mute callback is rebuilt when the player differs or audible changed (slot bits
			// 2048), and it is launched keyed on audible.
			boolean muteChanged = composer.changedRef(player) | (dirty2 & 0x1c00) == 2048;
			Object muteValue = composer.rememberedValue();
			if (muteChanged || muteValue == empty) {
				muteValue = new MuteEffect(player, audible, null);
				composer.updateRemembered(muteValue);
			}
			Function2Callback mute = (Function2Callback) muteValue;
			composer.endReplaceable(false);
			SnapshotState.launchedEffect(mute, composer, audibleKey);
			Modifier clipped = Dimens.clip(modifier, corner);
			long black = Colors.black;
			Shape rectangle = Shapes.rectangle;
			// A focused tile gets a 3-wide accent border. Other tiles get a 1-wide faint white
			// one. Both follow the rounded corner of 8.
			Modifier bordered = Borders.border(androidx.compose.foundation.a.b(clipped, black, rectangle), focused ? (float) 3 : 1,
					focused ? ColorPalette.accent : Colors.withAlpha(Colors.white, 0.1F), corner);
			composer.startReplaceable(-353081177);
			// The key handler is rebuilt when onSwitch changed (0x380000 slot) or onOpenPicker
			// changed (0x1c00000 slot).
			int keyChanged = ((0x380000 & dirty2) == 1048576 ? 1 : 0) | ((0x1c00000 & dirty2) == 8388608 ? 1 : 0);
			Object keyValue = composer.rememberedValue();
			if (keyChanged != 0 || keyValue == empty) {
				keyValue = new KeyCallback(onSwitch, 4, onOpenPicker);
				composer.updateRemembered(keyValue);
			}
			ActionCallback onKey = (ActionCallback) keyValue;
			composer.endReplaceable(false);
			Modifier keyed = androidx.compose.ui.input.key.a.a(bordered, onKey);
			composer.startReplaceable(-353058764);
			int focusChanged = (0x70000 & dirty2) == 131072 ? 1 : 0;
			Object focusValue = composer.rememberedValue();
			if (focusChanged != 0 || focusValue == empty) {
				focusValue = new FocusCallback(2, onFocus);
				composer.updateRemembered(focusValue);
			}
			ActionCallback onFocusChange = (ActionCallback) focusValue;
			composer.endReplaceable(false);
			// The focus listener wraps the key handler and calls onFocus through FocusCallback.
			// The box itself is made focusable.
			Modifier focusable = androidx.compose.foundation.f_2.a(androidx.compose.ui.focus.a.c(keyed, onFocusChange), true, null);
			LayoutMeasure boxPolicy = BoxMeasure.policy(AlignmentCompanion.topStart, false);
			int keyHash = composer.compoundKeyHash;
			LocalMap localMap = composer.currentLocalMap();
			Modifier boxModifier = Materializer.materialize(composer, focusable);
			ComposeNodes.companion.getClass();
			ComposeApplier constructor = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
			SnapshotState.set(measureSetter, composer, boxPolicy);
			NodeSetter localsSetter = NodeSetters.setLocalMap;
			SnapshotState.set(localsSetter, composer, localMap);
			NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
			}
			NodeSetter modifierSetter = NodeSetters.setModifier;
			SnapshotState.set(modifierSetter, composer, boxModifier);
			androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
			composer.startReplaceable(-133899107);
			boolean playerChanged = composer.changedRef(player);
			Object factoryValue = composer.rememberedValue();
			if (playerChanged || factoryValue == empty) {
				factoryValue = new ViewCallback(player, 4);
				composer.updateRemembered(factoryValue);
			}
			ActionCallback viewFactory = (ActionCallback) factoryValue;
			composer.endReplaceable(false);
			ModifierCompanion modifierCompanion = ModifierCompanion.instance;
			FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
			// Hosts the Android view that ViewCallback builds for this player, filling the tile.
			androidx.compose.ui.viewinterop.a.b(viewFactory, fillMaxSize, null, composer, 48, 4);
			String message = (String) error.getValue();
			composer.startReplaceable(-133886222);
			// The error overlay is 80 percent black with the message centered. It is drawn over
			// the video because it follows it in the box.
			if (message != null) {
				Modifier overlay = androidx.compose.foundation.a.b(fillMaxSize, Colors.withAlpha(black, 0.8F), rectangle);
				LayoutMeasure overlayPolicy = BoxMeasure.policy(AlignmentCompanion.center, false);
				int overlayKeyHash = composer.compoundKeyHash;
				LocalMap overlayLocalMap = composer.currentLocalMap();
				Modifier overlayModifier = Materializer.materialize(composer, overlay);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				} else {
					composer.useNode();
				}
				SnapshotState.set(measureSetter, composer, overlayPolicy);
				SnapshotState.set(localsSetter, composer, overlayLocalMap);
				if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
					ComposeUtils.updateKeyHash(overlayKeyHash, composer, overlayKeyHash, keyHashSetter);
				}
				SnapshotState.set(modifierSetter, composer, overlayModifier);
				TextFns.text(message, null, ColorPalette.textSecondary, Dimens.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						null, composer, 3456, 0, 131058);
				composer.endReplaceable(true);
			}
			composer.endReplaceable(false);
			long white = Colors.white;
			long labelSize = Dimens.sp(12);
			FontWeight weight = focused ? FontWeight.semiBold : FontWeight.normal;
			// The channel name badge sits at bottom start, inset 8, on a 65 percent black rounded
			// background. It is semi bold while the tile is focused.
			Modifier labelModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.j(boxScope.a(modifierCompanion,
					AlignmentCompanion.bottomStart), inset), Colors.withAlpha(black, 0.65F), CornerBased.rounded(5)), inset, 4);
			TextFns.text(channel.name, labelModifier, white, labelSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120,
					120784);
			composer.endReplaceable(true);
		}
		RecomposeScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new TileUpdate(channel, index, account, audible, focused, onFocus, onSwitch, onOpenPicker, xtreamAccount, modifier, changed);
		}
	}
}
