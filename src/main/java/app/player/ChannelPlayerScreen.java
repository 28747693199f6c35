/*
 * Handles channel stepping, fallback stream choice, player buffer sizing and the drawing of
 * overlay rows for a channel player screen. advanceChannel moves the current channel through the
 * full list. When the current channel is a favorite or cannot be found, it moves a favorites index
 * instead, and both paths reset the shared position, pending and loading states and bump a query
 * counter. The composable functions all follow one composer protocol: open a restart group, fold
 * parameter comparisons into change bits, then either skip or emit nodes, and finally register a
 * block that can rerun the call with the same arguments. The remaining helpers pick a
 * lower-quality sibling stream, build an ExoPlayer load control, and format clock times and
 * durations.
 */
package app.player;

import androidx.media3.exoplayer.DefaultLoadControl;
import base.UnitValue;
import focus.FocusHandle;
import font.FontWeight;
import functions.Action;
import functions.ActionCallback;
import functions.BlockCallback;
import graphics.Colors;
import graphics.ShapeDefaults;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacers;
import layout.VerticalArrangement;
import lazy.LazyLists;
import material.Texts;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.IntState;
import runtime.LongState;
import runtime.RestartScope;
import runtime.ValueState;
import scroll.ListState;
import scroll.ListStates;
import app.sports.Channel;
import app.sports.EventItem;
import sports.FollowStats;
import style.TextAlignment;
import support.RememberHelpers;
import text.Regex;
import kotlin.text.StringsKt;
import theme.Palette;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import unit.Units;
import weights.RowWeights;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Channel player composables and helpers for stepping channels, picking fallbacks and formatting times.
public abstract class ChannelPlayerScreen {
    public static final long[] bufferDurationsMs = {6000L, 12000L, 20000L, 30000L};

    /**
     * Matches quality tags only as whole words in the lowercase spellings written here, with an
     * optional dot in h.265. Because of the word boundaries, "hdr" does not match "hd".
     */
    public static final Regex qualityTagPattern = new Regex("\\b(uhd|fhd|hd|sd|4k|8k|hevc|h\\.?265)\\b");

    public static final Regex badgePattern = new Regex("[\u1d34\u1d30\u1d41\u1da0\u02e2]");

    /**
     * Each call turns follow mode off, since a manual step overrides it. It then advances either
     * the channel list or the favorites index by step, wrapping at the ends. Every path marks
     * loading and increments activeQueryState so that a new load request can be told apart from
     * older ones.
     */
    public static final void advanceChannel(List channels, List favorites, ValueState followSelection,
            ValueState pendingChannelState, ValueState currentChannelState, ValueState selectionPendingState,
            ValueState pendingPositionState, ValueState needsLoadState, LongState currentPositionState,
            ValueState isLoadingState, IntState activeQueryState, IntState favoriteIndexState,
            IntState lastFrameState, IntState xmbScrollFrameState, int step) {
        if ((Boolean) followSelection.getValue()) {
            followSelection.setValue(Boolean.FALSE);
            // The notice text is written into pendingChannelState, and the shared override counter
            // is incremented once per call that turned follow mode off.
            FollowStats.overrides.incrementAndGet();
            pendingChannelState.setValue("You took the wheel \u2014 Follow the action is off");
        }
        Channel current = (Channel) currentChannelState.getValue();
        // A current channel that is also a favorite is stepped through the favorites instead
        inChannels: {
            // A null current channel or an empty channel list skips straight to the favorites
            // branch below.
            if (current != null && !channels.isEmpty()) {
                String currentName = current.id;
                if (!(favorites instanceof Collection) || !favorites.isEmpty()) {
                    Iterator iterator = favorites.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Channel) iterator.next()).id, currentName)) {
                            break inChannels;
                        }
                    }
                }
                // Runs a linear search by id for the current channel; if no channel matches, index
                // ends at -1 and control falls through to the favorites branch.
                Iterator iterator = channels.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Channel) iterator.next()).id, currentName)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    // Clears the pending selection and position and rewinds the position to 0, so
                    // the next channel starts fresh instead of resuming the previous one.
                    PlayerStates.setSelectionPending(selectionPendingState, false);
                    pendingPositionState.setValue(null);
                    needsLoadState.setValue(null);
                    PlayerStates.setPosition(currentPositionState, 0L);
                    // Adding size keeps the sum non-negative for a backward step. For example,
                    // with 5 channels, index 0 and step -1 this gives (5 - 1) % 5 = 4, and with
                    // index 4 and step +1 it gives (5 + 5) % 5 = 0.
                    currentChannelState.setValue((Channel) channels.get((channels.size() + (index + step)) % channels.size()));
                    isLoadingState.setValue(Boolean.TRUE);
                    PlayerStates.setIndex(activeQueryState, activeQueryState.getIntValue() + 1);
                    return;
                }
            }
        }
        // Favorites branch: with no current channel, the active source becomes the favorites index
        // rather than a specific channel.
        currentChannelState.setValue(null);
        PlayerStates.setSelectionPending(selectionPendingState, false);
        pendingPositionState.setValue(null);
        needsLoadState.setValue(null);
        PlayerStates.setPosition(currentPositionState, 0L);
        // Saves the favorite index from before the step, and resets the scroll frame to 0 for the
        // newly selected favorite.
        lastFrameState.setIntValue(favoriteIndexState.getIntValue());
        xmbScrollFrameState.setIntValue(0);
        int next = favoriteIndexState.getIntValue() + step;
        // favorites must be non-empty here, because its size is the divisor. For example, with 3
        // favorites, index 0 and step -1, the result is (3 - 1) % 3 = 2.
        favoriteIndexState.setIntValue((favorites.size() + next) % favorites.size());
        isLoadingState.setValue(Boolean.TRUE);
        PlayerStates.setIndex(activeQueryState, activeQueryState.getIntValue() + 1);
    }

    /**
     * Returns null when the current title has rank 0, when its normalized title is blank, or when
     * no candidate qualifies. Otherwise it returns the candidate with the lowest qualityRank.
     */
    public static final Channel findLowerQualityChannel(Channel currentChannel, List allChannels) {
        String baseTitle = PlayerPanels.normalizeTitle(currentChannel.title);
        int rank = ProgramDetails.qualityRank(currentChannel.title);
        Channel lower = null;
        if (rank != 0 && !StringsKt.isBlank(baseTitle)) {
            // Other streams of the same channel with a lower quality rank
            ArrayList candidates = new ArrayList<>();
            Iterator iterator = allChannels.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Channel channel = (Channel) element;
                // Skips any entry that shares the current stream URL, so the current stream is
                // never chosen as its own fallback.
                if (!Intrinsics.areEqual(channel.streamUrl, currentChannel.streamUrl)) {
                    String title = channel.title;
                    // A candidate must rank strictly lower and normalize to the same base title.
                    // For example, with a current rank of 3, entries ranked 2 and 1 qualify, while
                    // an entry ranked 3 does not.
                    if (ProgramDetails.qualityRank(title) < rank && Intrinsics.areEqual(PlayerPanels.normalizeTitle(title), baseTitle)) {
                        candidates.add(element);
                    }
                }
            }
            // The candidate with the smallest rank wins; ties keep the first one
            Object best = null;
            Iterator candidateIterator = candidates.iterator();
            if (candidateIterator.hasNext()) {
                best = candidateIterator.next();
                if (candidateIterator.hasNext()) {
                    int bestRank = ProgramDetails.qualityRank(((Channel) best).title);
                    do {
                        Object candidate = candidateIterator.next();
                        int candidateRank = ProgramDetails.qualityRank(((Channel) candidate).title);
                        // The strict greater-than comparison keeps the earlier candidate on a tie.
                        // With ranks 2, 1 and 1, the first entry ranked 1 is returned.
                        if (bestRank > candidateRank) {
                            best = candidate;
                            bestRank = candidateRank;
                        }
                    } while (candidateIterator.hasNext());
                }
            }
            lower = (Channel) best;
        }
        return lower;
    }

    /**
     * Draws one row made of a label, a high value and a low value. Blank or null values are
     * replaced with placeholders, so the row keeps its layout when data is missing.
     */
    public static final void showLabeledText(String label, String highValue, String lowValue, Composer composer, int changed) {
        composer.startRestartGroup(1290424023);
        int changed2;
        // Each parameter owns a three-bit slot in changed, at bits 1–3, 4–6 and 7–9. When the
        // caller left a slot empty, the composer's comparison fills in 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.changed(highValue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.changed(lowValue) ? 256 : 128;
        }
        // Mask 0x93 checks bit 0 and the low bit of each of the three slots. A result of 146 means
        // all three parameters were reported unchanged, so the body can be skipped while the
        // composer is skipping.
        if ((changed2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeFactory factory = NodeSetters.factory;
            // On the first composition a row node is created; on later passes the existing node is
            // reused and only its properties are set again.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.setNodeProperty(NodeSetters.setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written again only when the node is new or the remembered
            // hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeProperty(NodeSetters.setModifier, composer, materialized);
            // Passes through only the label's own slot (changed2 & 0xe), because label is
            // TrackLabel's first parameter.
            TrackLabel(label, composer, changed2 & 0xe);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 10));
            // A blank high value shows "?". The low value below falls back to a dash only when it
            // is null, so a blank string is shown as it is.
            String shownHigh = StringsKt.isBlank(highValue) ? "?" : highValue;
            long white = Colors.WHITE;
            long highSize = Units.sp(15);
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            Texts.text(shownHigh, androidx.compose.foundation.layout.c_2.n(emptyModifier, 118), white, highSize, null,
                    semiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200112, 3072, 122832);
            String shownLow = lowValue == null ? "\u2013" : lowValue;
            long lowSize = Units.sp(24);
            FontWeight bold = FontWeight.BOLD;
            Texts.text(shownLow, androidx.compose.foundation.layout.c_2.n(emptyModifier, 44), white, lowSize, null,
                    bold, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, null, composer, 200112, 0,
                    130512);
            composer.end(true);
        }
        // The restart block captures the same three strings and the original changed flags, so a
        // recomposition reruns this call with the same inputs.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new StringTripleRestart(label, highValue, lowValue, changed, 11);
        }
    }

    /**
     * Both paths prioritize time over size thresholds and keep no back buffer. The arguments to
     * setBufferDurationsMs are the minimum buffer, the maximum buffer, the buffer needed to start
     * playback, and the buffer needed to resume after a rebuffer, all in milliseconds.
     */
    public static final DefaultLoadControl createLoadControl(boolean backForwardNav) {
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        DefaultLoadControl.Builder withBackBuffer = builder.setPrioritizeTimeOverSizeThresholds(true).setBackBuffer(0, false);
        DefaultLoadControl control;
        if (backForwardNav) {
            // Smaller buffers when the heap is under 384 MB
            boolean largeHeap = Runtime.getRuntime().maxMemory() >= 402653184L;
            // On a large heap this buffers between 30 s and 240 s; on a smaller heap the window is
            // halved to 15–120 s. In both cases playback starts after 1 s and resumes after 5 s
            // following a stall.
            control = withBackBuffer.setBufferDurationsMs(largeHeap ? 30000 : 15000, largeHeap ? 240000 : 120000, 1000, 5000)
                    .build();
        } else {
            // Without back/forward navigation the buffers are tighter: 4–60 s, with playback
            // starting after 0.6 s and resuming after 2 s.
            control = withBackBuffer.setBufferDurationsMs(4000, 60000, 600, 2000).build();
        }
        return control;
    }

    /**
     * Draws a column with a header, a hint line and a lazy list of channels, and scrolls the list
     * to the current channel. current must not be null, because its id is read directly.
     */
    public static final void showChannelList(List channels, Channel current, Set favorites, boolean isFavoritesMode,
            ActionCallback onChannelSelected, ActionCallback onToggleFavorite, ActionCallback onPreviewFocus,
            Action onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(651103655);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = (composer.changedInstance(channels) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= composer.changed(current) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed1 |= composer.changedInstance(favorites) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed1 |= composer.changedBoolean(isFavoritesMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed1 |= composer.changedInstance(onChannelSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changed1 |= composer.changedInstance(onToggleFavorite) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            changed1 |= composer.changedInstance(onPreviewFocus) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            changed1 |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // modifier's slot sits at bits 25–27, so 67108864 marks it changed and 33554432 marks it
        // unchanged.
        int changed2 = (changed & 0x6000000) == 0 ? changed1 | (composer.changed(modifier) ? 67108864 : 33554432) : changed1;
        // 0x2492493 keeps bit 0 and the low bit of all nine slots. The target value 38347922 is
        // that mask minus bit 0, meaning that every parameter was reported unchanged.
        if ((changed2 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ListState listState = ListStates.rememberListState(composer);
            composer.startReplaceGroup(2014875622);
            String currentName = current.id;
            boolean nameChanged = composer.changed(currentName);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The index of the current channel is recomputed only when its id changes or nothing
            // has been remembered yet. It is -1 if the id is absent from channels.
            if (nameChanged || remembered == empty) {
                Iterator iterator = channels.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Channel) iterator.next()).id, currentName)) {
                        break;
                    }
                    index++;
                }
                remembered = index;
                composer.updateRememberedValue(remembered);
            }
            int currentIndex = ((Number) remembered).intValue();
            composer.end(false);
            composer.startReplaceGroup(2014878746);
            // The focus handle is created once and then reused across recompositions, so the list
            // items and the scroll effect share the same handle.
            Object rememberedFocus = composer.rememberedValue();
            FocusHandle focusHandle = (FocusHandle) (rememberedFocus == empty
                    ? RememberHelpers.rememberFocusHandle(composer) : rememberedFocus);
            composer.end(false);
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(2014884371);
            // The scroll effect is rebuilt when the current index or the list state changes, and
            // the rebuilt block is then handed to launchedEffect with a unit key.
            boolean effectChanged = composer.changedInt(currentIndex) | composer.changed(listState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ScrollToCurrentEffect(currentIndex, focusHandle, null, listState);
                composer.updateRememberedValue(rememberedEffect);
            }
            BlockCallback effect = (BlockCallback) rememberedEffect;
            composer.end(false);
            ComposeUtils.launchedEffect(effect, composer, unit);
            Modifier card = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.n(modifier, 440), 1.0F),
                    Colors.withAlpha(Colors.BLACK, 0.94F), ShapeDefaults.RECTANGLE);
            float bottomPadding = 18;
            Modifier paddedCard = androidx.compose.foundation.layout.a.m(card, 26, 22, bottomPadding, bottomPadding);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compositeKeyHash;
            CompositionLocals columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedCard);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.setNodeProperty(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeUtils.setNodeProperty(setLocals, composer, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeUtils.setNodeProperty(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compositeKeyHash;
            CompositionLocals rowLocals = composer.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.setNodeProperty(setLocals, composer, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.setNodeProperty(setModifier, composer, rowModifier);
            // The heading follows the mode, and the count next to it is always the size of the
            // list that was passed in.
            String heading = isFavoritesMode ? "Favorites" : "Channels";
            Texts.text(heading, null, Colors.WHITE, Units.sp(19), null, FontWeight.SEMI_BOLD, null, Units.spOf(-0.4),
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130898);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 12));
            Texts.text(String.valueOf(channels.size()), null, Palette.ACCENT, Units.sp(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // The weighted spacer takes the free width, which pushes the Close button to the right
            // end of the header row.
            Spacers.spacer(composer, RowWeights.weight(1.0F));
            // Shifting right by 18 moves onDismiss's slot (bits 22–24) into bits 4–6, the button's
            // second-parameter slot; for example, 0x400000 >> 18 = 0x10. The constant label's slot
            // is set to 6.
            PanelButtons.textButton("Close", onDismiss, null, false, composer, changed2 >> 18 & 0x70 | 6, 12);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 4));
            Texts.text("Rest on a channel to watch it  \u00b7  OK closes  \u00b7  \u25c0 \u25b6 favorites", null,
                    Palette.MUTED, Units.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 10));
            VerticalArrangement arrangement = ComposeHelpers.spacedByGroup(6, composer, 526577824);
            // The item builder is rebuilt only when one of the values it captures changes:
            // channels, current, favorites or the three callbacks. Each equality test checks that
            // slot's "changed" bit, for example 32 for current in bits 4–6. isFavoritesMode and
            // onDismiss are not part of this key.
            boolean contentChanged = composer.changedInstance(channels) | (changed2 & 0x70) == 32
                    | composer.changedInstance(favorites) | (changed2 & 0xe000) == 16384
                    | (changed2 & 0x70000) == 131072 | (changed2 & 0x380000) == 1048576;
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                DayListSections sections = new DayListSections(channels, current, favorites, onChannelSelected,
                        onToggleFavorite, onPreviewFocus, focusHandle);
                composer.updateRememberedValue(sections);
                rememberedContent = sections;
            }
            ActionCallback content = (ActionCallback) rememberedContent;
            composer.end(false);
            LazyLists.lazyColumn(null, listState, null, false, arrangement, null, null, false, content, composer, 24576,
                    237);
            composer.end(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // The restart block captures every argument and the original flags, so the whole list can
        // be recomposed with the same inputs.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ChannelListRestart(channels, current, favorites, isFavoritesMode,
                    onChannelSelected, onToggleFavorite, onPreviewFocus, onDismiss, modifier, changed);
        }
    }

    /**
     * Formats the time in the default locale and time zone as a 12-hour clock. For example, 0 ms
     * in a UTC zone with an English locale gives "12:00 AM".
     */
    public static final String formatClockTime(long epochMs) {
        Locale locale = Locale.getDefault();
        return new SimpleDateFormat("h:mm a", locale).format(new Date(epochMs));
    }

    /**
     * Draws a score line of the form "away score at home score", followed by an optional status
     * and note. When both team names are blank, it draws just the title or the status instead.
     */
    public static final void showProgramInfo(EventItem item, Composer composer, int changed) {
        composer.startRestartGroup(-2036484554);
        int changed2;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is clear, the item is compared with changed; when it is set,
            // it is compared with changedInstance. In either case the slot becomes 4 or 2.
            boolean itemChanged = (changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item);
            changed2 = (itemChanged ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // (changed2 & 3) == 2 means the item was reported unchanged and bit 0 is clear, so drawing
        // can be skipped.
        if ((changed2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compositeKeyHash;
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.setNodeProperty(NodeSetters.setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.setNodeProperty(NodeSetters.setModifier, composer, materialized);
            composer.startReplaceGroup(-619598134);
            // Short team names are preferred, and a full name is used only when the short one is
            // blank.
            String awayName = item.awayShortName;
            if (StringsKt.isBlank(awayName)) {
                awayName = item.awayName;
            }
            String homeShort = item.homeShortName;
            String homeName = StringsKt.isBlank(homeShort) ? item.homeName : homeShort;
            composer.startReplaceGroup(1781130923);
            boolean noAwayName = StringsKt.isBlank(awayName);
            String status = item.status;
            if (noAwayName && StringsKt.isBlank(homeName)) {
                // Without team names only the title, or else the status, is shown
                String title = item.title;
                Texts.text(StringsKt.isBlank(title) ? status : title, null, Colors.WHITE, Units.sp(17), null,
                        FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064,
                        3120, 120786);
                // This branch closes the inner and the outer replace groups itself, because it
                // returns none of the later content.
                composer.end(false);
                composer.end(false);
            } else {
                // Closes only the inner group. The outer group stays open around the score row and
                // is closed at the end of this branch.
                composer.end(false);
                long white = Colors.WHITE;
                Texts.text(awayName, null, white, Units.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 3456, 3072, 122866);
                float scoreGap = 8;
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, scoreGap));
                String awayScore = item.awayScore;
                // A null score is shown as "-"; a non-null score is shown as given, even when it
                // is blank.
                String shownAwayScore = awayScore == null ? "-" : awayScore;
                long scoreSize = Units.sp(20);
                FontWeight bold = FontWeight.BOLD;
                Texts.text(shownAwayScore, null, white, scoreSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026);
                float atGap = 12;
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, atGap));
                long muted = Palette.MUTED;
                Texts.text("at", null, muted, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3462, 0, 131058);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, atGap));
                Texts.text(homeName, null, white, Units.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 3456, 3072, 122866);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, scoreGap));
                String homeScore = item.homeScore;
                String shownHomeScore = homeScore == null ? "-" : homeScore;
                Texts.text(shownHomeScore, null, white, Units.sp(20), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200064, 0, 131026);
                // The status and the note each get their own replace group, so showing or hiding
                // one does not shift the composer's slots for the other.
                composer.startReplaceGroup(1781163499);
                if (!StringsKt.isBlank(status)) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 14));
                    long statusColor = Palette.STATUS;
                    long statusSize = Units.sp(13);
                    FontWeight semiBold = FontWeight.SEMI_BOLD;
                    Texts.text(item.status, null, statusColor, statusSize, null, semiBold, null, 0L, null, null, 0L, 0,
                            false, 1, 0, null, null, composer, 200064, 3072, 122834);
                }
                composer.end(false);
                // A note is shown only when it is non-null and non-blank; in every other case
                // noteText stays null.
                String noteText = null;
                String note = item.note;
                if (note != null && !StringsKt.isBlank(note)) {
                    noteText = note;
                }
                composer.startReplaceGroup(1781173355);
                if (noteText != null) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 14));
                    Texts.text(noteText, null, muted, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 1,
                            0, null, null, composer, 3456, 3072, 122866);
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the item together with the original changed flags.
            endRestartGroup.updateBlock = new ProgramInfoRestart(item, changed, 9);
        }
    }

    /**
     * Formats a duration as H:MM:SS when it is at least an hour, otherwise as M:SS. Minutes are
     * padded only in the long form, so 600,000 ms gives "10:00".
     */
    public static final String formatDuration(long ms) {
        // Zero and negative durations both give "0:00". A positive value under one second also
        // gives "0:00", because totalSec becomes 0.
        if (ms <= 0) {
            return "0:00";
        }
        // For example, 3,725,000 ms gives totalSec 3725, which is hours 1, remainder 125, minutes
        // 2 and seconds 5, producing "1:02:05".
        long totalSec = ms / 1000;
        long hours = totalSec / ((long) 3600);
        long remaining = totalSec % ((long) 3600);
        long minutes = remaining / ((long) 60);
        // totalSec % 60 gives the same value as remaining % 60, because 3600 is a multiple of 60.
        long seconds = totalSec % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        // Locale.US keeps the digits and separators ASCII whatever the device locale is. For
        // example, 65,000 ms gives "1:05".
        return String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

	/** The label column of a labelled row (showLabeledText). */
	public static final void TrackLabel(String label, Composer composer, int changed) {
		// Only the label's own change bits (changed & 0xe) are passed on, and the constant styling
		// arguments are folded into 3120.
		Texts.text(label, androidx.compose.foundation.layout.c_2.n(EmptyModifier.INSTANCE, 86), Palette.MUTED, Units.sp(12), null,
				null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, changed & 0xe | 3120, 3072, 122864);
	}
}
