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
import internal.Intrinsics;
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
import text.StringUtils;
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
import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import app.core.PlayerRenderers;
import androidx.media3.common.MediaItem;
import app.sports.CacheEntry;
import app.sports.PlayerDefaults;
import app.sports.RaceInfoSource;
import app.theme.AppColors;
import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import app.sports.FollowActionTracker;

// Channel player composables and helpers for stepping channels, picking fallbacks and formatting times.
/**
 * Holds only static members: the now-playing card, the schedule sheet, title normalizing and
 * shared constants.
 */
public abstract class ChannelPlayerScreen {
    public static final long[] bufferDurationsMs = {6000L, 12000L, 20000L, 30000L};

    /**
     * Quality tags match only as whole words, so "h265" and "h.265" both match but "hdr" does not.
     */
    public static final Regex qualityTagPattern = new Regex("\\b(uhd|fhd|hd|sd|4k|8k|hevc|h\\.?265)\\b");

    public static final Regex badgePattern = new Regex("[\u1d34\u1d30\u1d41\u1da0\u02e2]");

    public static final void advanceChannel(List channels, List favorites, ValueState followSelection,
            ValueState pendingChannelState, ValueState currentChannelState, ValueState selectionPendingState,
            ValueState pendingPositionState, ValueState needsLoadState, LongState currentPositionState,
            ValueState isLoadingState, IntState activeQueryState, IntState favoriteIndexState,
            IntState lastFrameState, IntState xmbScrollFrameState, int step) {
        // Any manual step turns off following and counts one override. This happens even when the
        // step then goes through favorites.
        if ((Boolean) followSelection.getValue()) {
            followSelection.setValue(Boolean.FALSE);
            FollowStats.overrides.incrementAndGet();
            pendingChannelState.setValue("You took the wheel \u2014 Follow the action is off");
        }
        Channel current = (Channel) currentChannelState.getValue();
        // A current channel that is also a favorite is stepped through the favorites instead
        inChannels: {
            if (current != null && !channels.isEmpty()) {
                String currentName = current.id;
                if (!(favorites instanceof Collection) || !favorites.isEmpty()) {
                    Iterator iterator = favorites.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Channel) iterator.next()).id, currentName)) {
                            // A match skips the channel-list search and falls through to the
                            // favorites step below.
                            break inChannels;
                        }
                    }
                }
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
                    setSelectionPending(selectionPendingState, false);
                    pendingPositionState.setValue(null);
                    needsLoadState.setValue(null);
                    setPosition(currentPositionState, 0L);
                    // The wrap stays in range only for steps no larger than the list size. For
                    // example, size 5, index 4, step 1 gives (5 + 5) % 5 = 0, and index 0, step -1
                    // gives 4.
                    currentChannelState.setValue((Channel) channels.get((channels.size() + (index + step)) % channels.size()));
                    isLoadingState.setValue(Boolean.TRUE);
                    // Both paths bump this counter, so every step produces a new value.
                    setIndex(activeQueryState, activeQueryState.getIntValue() + 1);
                    return;
                }
            }
        }
        // This is reached when there is no current channel, channels is empty, the current channel
        // is a favorite, or its id is not in channels. All of these step the favorites index
        // instead of the channel.
        currentChannelState.setValue(null);
        setSelectionPending(selectionPendingState, false);
        pendingPositionState.setValue(null);
        needsLoadState.setValue(null);
        setPosition(currentPositionState, 0L);
        // The old favorite index is saved before stepping, so lastFrameState always holds the
        // index being left.
        lastFrameState.setIntValue(favoriteIndexState.getIntValue());
        xmbScrollFrameState.setIntValue(0);
        int next = favoriteIndexState.getIntValue() + step;
        // This path reaches a modulo by favorites.size(), so favorites must not be empty here or
        // it throws ArithmeticException. For example, 3 favorites at index 0 with step -1 gives (3
        // - 1) % 3 = 2.
        favoriteIndexState.setIntValue((favorites.size() + next) % favorites.size());
        isLoadingState.setValue(Boolean.TRUE);
        setIndex(activeQueryState, activeQueryState.getIntValue() + 1);
    }

    public static final Channel findLowerQualityChannel(Channel currentChannel, List allChannels) {
        String baseTitle = normalizeTitle(currentChannel.title);
        int rank = qualityRank(currentChannel.title);
        Channel lower = null;
        // A rank of 0 or a blank normalized title gives null without scanning. So does having no
        // candidates.
        if (rank != 0 && !StringUtils.isBlank(baseTitle)) {
            // Other streams of the same channel with a lower quality rank
            ArrayList candidates = new ArrayList<>();
            Iterator iterator = allChannels.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Channel channel = (Channel) element;
                if (!Intrinsics.areEqual(channel.streamUrl, currentChannel.streamUrl)) {
                    String title = channel.title;
                    // Only other streams are candidates: the same stream URL is excluded, and the
                    // normalized title must match the current one.
                    if (qualityRank(title) < rank && Intrinsics.areEqual(normalizeTitle(title), baseTitle)) {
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
                    int bestRank = qualityRank(((Channel) best).title);
                    do {
                        Object candidate = candidateIterator.next();
                        int candidateRank = qualityRank(((Channel) candidate).title);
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

    public static final void showLabeledText(String label, String highValue, String lowValue, Composer composer, int changed) {
        composer.startRestartGroup(1290424023);
        int changed2;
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
        // Each parameter has a 3-bit slot in the flags: 4 means changed and 2 means unchanged,
        // shifted per slot. 146 = 2 | 16 | 128, so the body is skipped only when all three strings
        // are reported unchanged.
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
            TrackLabel(label, composer, changed2 & 0xe);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 10));
            // A blank high value shows "?". The low value below is replaced only when it is null,
            // so an empty low string is drawn as is.
            String shownHigh = StringUtils.isBlank(highValue) ? "?" : highValue;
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
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs this composable with the same three strings and the
            // original flags.
            endRestartGroup.updateBlock = new StringTripleRestart(label, highValue, lowValue, changed, 11);
        }
    }

    public static final DefaultLoadControl createLoadControl(boolean backForwardNav) {
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        // Time thresholds take priority over the byte target. The back buffer is 0 ms, so nothing
        // behind the playhead is kept for seeking back.
        DefaultLoadControl.Builder withBackBuffer = builder.setPrioritizeTimeOverSizeThresholds(true).setBackBuffer(0, false);
        DefaultLoadControl control;
        if (backForwardNav) {
            // Smaller buffers when the heap is under 384 MB
            boolean largeHeap = Runtime.getRuntime().maxMemory() >= 402653184L;
            // The arguments are min buffer, max buffer, buffer before start, and buffer after a
            // rebuffer. The builder throws unless min ≥ both start values and max ≥ min, so keep
            // that order when tuning.
            control = withBackBuffer.setBufferDurationsMs(largeHeap ? 30000 : 15000, largeHeap ? 240000 : 120000, 1000, 5000)
                    .build();
        } else {
            // Without back/forward navigation, buffers are short: playback starts after 600 ms and
            // resumes 2 s after a stall.
            control = withBackBuffer.setBufferDurationsMs(4000, 60000, 600, 2000).build();
        }
        return control;
    }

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
        int changed2 = (changed & 0x6000000) == 0 ? changed1 | (composer.changed(modifier) ? 67108864 : 33554432) : changed1;
        // Skipping needs bit 0 clear and every one of the ten parameters marked unchanged.
        // 0x2492492 is the unchanged bit of each 3-bit slot.
        if ((changed2 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ListState listState = ListStates.rememberListState(composer);
            composer.startReplaceGroup(2014875622);
            // current must not be null, because its id is read before anything else.
            String currentName = current.id;
            boolean nameChanged = composer.changed(currentName);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The index is searched only when the current id changes or nothing is remembered yet.
            // It is -1 when the id is not in channels.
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
            Object rememberedFocus = composer.rememberedValue();
            FocusHandle focusHandle = (FocusHandle) (rememberedFocus == empty
                    ? RememberHelpers.rememberFocusHandle(composer) : rememberedFocus);
            composer.end(false);
            UnitValue unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(2014884371);
            boolean effectChanged = composer.changedInt(currentIndex) | composer.changed(listState);
            Object rememberedEffect = composer.rememberedValue();
            // The scroll effect is rebuilt whenever the current index or the list state changes.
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
            String heading = isFavoritesMode ? "Favorites" : "Channels";
            Texts.text(heading, null, Colors.WHITE, Units.sp(19), null, FontWeight.SEMI_BOLD, null, Units.spOf(-0.4),
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130898);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 12));
            Texts.text(String.valueOf(channels.size()), null, Palette.ACCENT, Units.sp(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            Spacers.spacer(composer, RowWeights.weight(1.0F));
            // Shifting right by 18 moves onDismiss's flag slot (bits 22-24) into the
            // second-argument slot (bits 4-6) of the button call.
            PanelButtons.textButton("Close", onDismiss, null, false, composer, changed2 >> 18 & 0x70 | 6, 12);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 4));
            Texts.text("Rest on a channel to watch it  \u00b7  OK closes  \u00b7  \u25c0 \u25b6 favorites", null,
                    Palette.MUTED, Units.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, 10));
            VerticalArrangement arrangement = ComposeHelpers.spacedByGroup(6, composer, 526577824);
            // Only the inputs the list content uses rebuild it. isFavoritesMode and onDismiss are
            // left out, so changing them alone keeps the remembered content. (changed2 & 0x70) ==
            // 32 means current was reported changed.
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
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ChannelListRestart(channels, current, favorites, isFavoritesMode,
                    onChannelSelected, onToggleFavorite, onPreviewFocus, onDismiss, modifier, changed);
        }
    }

    public static final String formatClockTime(long epochMs) {
        Locale locale = Locale.getDefault();
        // The format is 12-hour with an AM/PM marker, in the default locale and time zone. A new
        // formatter is made per call, since SimpleDateFormat instances are not safe to share
        // between threads.
        String format = new SimpleDateFormat("h:mm a", locale).format(new Date(epochMs));
        return format;
    }

    public static final void showProgramInfo(EventItem item, Composer composer, int changed) {
        composer.startRestartGroup(-2036484554);
        int changed2;
        if ((changed & 6) == 0) {
            boolean itemChanged = (changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item);
            changed2 = (itemChanged ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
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
            // Short team names are preferred, and each falls back to the full name when blank.
            String awayName = item.awayShortName;
            if (StringUtils.isBlank(awayName)) {
                awayName = item.awayName;
            }
            String homeShort = item.homeShortName;
            String homeName = StringUtils.isBlank(homeShort) ? item.homeName : homeShort;
            composer.startReplaceGroup(1781130923);
            boolean noAwayName = StringUtils.isBlank(awayName);
            String status = item.status;
            // This fallback happens only when both names are blank. If only one is blank, the
            // score row is still drawn with an empty name.
            if (noAwayName && StringUtils.isBlank(homeName)) {
                // Without team names only the title, or else the status, is shown
                String title = item.title;
                // A blank title falls back to the status, even if the status is blank too.
                Texts.text(StringUtils.isBlank(title) ? status : title, null, Colors.WHITE, Units.sp(17), null,
                        FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064,
                        3120, 120786);
                // Two ends are needed here: one closes the name-check group and one closes the
                // outer group. Each branch must close both, or the group nesting goes out of step.
                composer.end(false);
                composer.end(false);
            } else {
                // This branch closes the name-check group first, then composes the row. The outer
                // group is closed at the end of the branch.
                composer.end(false);
                long white = Colors.WHITE;
                Texts.text(awayName, null, white, Units.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 3456, 3072, 122866);
                float scoreGap = 8;
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, scoreGap));
                String awayScore = item.awayScore;
                // A null score shows "-". An empty score string is kept.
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
                composer.startReplaceGroup(1781163499);
                // The status and its spacer are drawn only when the status is not blank.
                if (!StringUtils.isBlank(status)) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, 14));
                    long statusColor = Palette.STATUS;
                    long statusSize = Units.sp(13);
                    FontWeight semiBold = FontWeight.SEMI_BOLD;
                    Texts.text(item.status, null, statusColor, statusSize, null, semiBold, null, 0L, null, null, 0L, 0,
                            false, 1, 0, null, null, composer, 200064, 3072, 122834);
                }
                composer.end(false);
                String noteText = null;
                String note = item.note;
                // A note is shown only when it is non-null and not blank. noteText stays null
                // otherwise, which skips both the spacer and the text.
                if (note != null && !StringUtils.isBlank(note)) {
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
            endRestartGroup.updateBlock = new LegacyMetrics(item, changed, 9);
        }
    }

    public static final String formatDuration(long ms) {
        // Zero and negative durations both give "0:00".
        if (ms <= 0) {
            return "0:00";
        }
        // Sub-second remainders are dropped, so 999 ms also gives "0:00".
        long totalSec = ms / 1000;
        long hours = totalSec / ((long) 3600);
        long remaining = totalSec % ((long) 3600);
        long minutes = remaining / ((long) 60);
        long seconds = totalSec % 60;
        // For example, 3,725,000 ms is 3725 s, which prints "1:02:05". 65,000 ms has no hours and
        // prints "1:05".
        if (hours > 0) {
            // Locale.US keeps the digits and separators fixed whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /**
     * Four increasing delays: 0.5, 1.5, 3 and 5 seconds.
     */
    public static final long[] retryDelaysMs = {500L, 1500L, 3000L, 5000L};

    // Patterns used by normalizeTitle: quality tags, superscript badge letters and runs of whitespace.
    public static final K2.h_2 whitespacePattern = new K2.h_2("\\s+");

    /**
     * Shows the current event over an optional blurred backdrop with the live video and a score
     * bar. item must be non-null, while channel may be null. The player, bitmap state and entrance
     * value are created once and reused on later passes.
     */
    public static final void NowPlayingCard(final EventItem item, final Channel channel, final int futureGameCount, final int futureGameIndex, final int alertLevel, L.p_2 composer, final int i) {
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.W(-1003224698);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // For item, bit 64 of i selects which of two checks sets its slot code: 32 when
            // changed, 16 otherwise.
            dirty |= ((i & 64) == 0 ? composer.f(item) : composer.h(item)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.f(channel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.d(futureGameCount) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.d(futureGameIndex) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.d(alertLevel) ? 131072 : 65536;
        }
        // The body runs unless dirty masked with 74899 equals exactly 74898 and the second check
        // also passes. 74898 is 2+16+128+1024+8192+65536, the lower code of each of the six slots
        // (boxScope, item, channel, futureGameCount, futureGameIndex, alertLevel). A changed
        // argument sets the higher code instead (4, 32, 256, 2048, 16384, 131072), which clears
        // its masked bit and forces the body. Bit 0 (value 1) must also be clear.
        if ((dirty & 74899) != 74898 || !composer.C()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-1721498771);
            Object bitmapSlot = composer.L();
            L.V_2 empty = L.l_2.a;
            if (bitmapSlot == empty) {
                // Starts as null, so the first frames skip the bitmap branch below and get no
                // backdrop image.
                bitmapSlot = L.d_2.Q(null, L.V_2.i);
                composer.e0(bitmapSlot);
            }
            final L.b0_2 bitmapState = (L.b0_2) bitmapSlot;
            composer.p(false);
            n2.n_2 unit = n2.n_2.a;
            composer.U(-1721495478);
            boolean contextChanged = composer.h(context);
            Object loadEffect = composer.L();
            // A new BackdropLoader is created when context changes as well as on the first pass.
            // It always writes into the same bitmapState.
            if (contextChanged || loadEffect == empty) {
                loadEffect = new BackdropLoader(context, bitmapState, null);
                composer.e0(loadEffect);
            }
            B2.e_2 loadBlock = (B2.e_2) loadEffect;
            composer.p(false);
            L.d_2.e(loadBlock, composer, unit);
            composer.U(-1721475251);
            Object animatableSlot = composer.L();
            if (animatableSlot == empty) {
                // entrance starts at 0.0F. The EntranceLayer instances 1 to 4 below (backdrop,
                // scrim, column, bar) all read this one value, each with its own index.
                animatableSlot = q.d_2.a(0.0F);
                composer.e0(animatableSlot);
            }
            final q.c_2 entrance = (q.c_2) animatableSlot;
            composer.p(false);
            composer.U(-1721472510);
            boolean entranceChanged = composer.h(entrance);
            Object entranceEffect = composer.L();
            if (entranceChanged || entranceEffect == empty) {
                entranceEffect = new EntranceAnimation(entrance, null);
                composer.e0(entranceEffect);
            }
            B2.e_2 entranceBlock = (B2.e_2) entranceEffect;
            composer.p(false);
            L.d_2.e(entranceBlock, composer, unit);
            composer.U(-1721468913);
            Object playerSlot = composer.L();
            // The player is built only while the slot is empty, so later passes reuse the same
            // instance and its playback state.
            if (playerSlot == empty) {
                // Keep between 5 and 20 seconds buffered. Start once 1 second is buffered, and
                // resume after a rebuffer once 2 seconds are. The builder rejects values where
                // either start threshold exceeds the 5000 minimum, or where the minimum exceeds
                // 20000.
                ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context, PlayerRenderers.create(context)).setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(5000, 20000, 1000, 2000).build()).build();
                playerSlot = exoPlayerBuild;
                // Playback begins as soon as media is ready, with no separate play call.
                exoPlayerBuild.setPlayWhenReady(true);
                exoPlayerBuild.setVolume(1.0F);
                composer.e0(playerSlot);
            }
            final ExoPlayer exoPlayer = (ExoPlayer) playerSlot;
            composer.p(false);
            PlayerEffects.ObservePlayer(exoPlayer, composer, 0);
            composer.U(-1721454920);
            boolean playerChanged = composer.h(exoPlayer);
            Object releaseEffect = composer.L();
            if (playerChanged || releaseEffect == empty) {
                releaseEffect = new PlayerCallback(exoPlayer, 5);
                composer.e0(releaseEffect);
            }
            B2.c_2 releaseBlock = (B2.c_2) releaseEffect;
            composer.p(false);
            L.d_2.c(unit, releaseBlock, composer);
            // Null when there is no channel. It is passed together with playBlock below.
            String streamKey = channel != null ? channel.streamUrl : null;
            composer.U(-1721452011);
            // The play block is rebuilt when the alertLevel slot holds 131072, its changed code
            // within mask 458752, or when the channel slot holds 256 within mask 896, or when the
            // player check reports a change. A change to futureGameCount or futureGameIndex alone
            // keeps the existing block.
            boolean playChanged = ((dirty & 458752) == 131072) | ((dirty & 896) == 256) | composer.h(exoPlayer);
            Object playEffect = composer.L();
            if (playChanged || playEffect == empty) {
                playEffect = new StreamStarter(channel, alertLevel, exoPlayer, null);
                composer.e0(playEffect);
            }
            B2.e_2 playBlock = (B2.e_2) playEffect;
            composer.p(false);
            L.d_2.e(playBlock, composer, streamKey);
            final Bitmap bitmap = (Bitmap) bitmapState.getValue();
            composer.U(-1721425550);
            X.l_2 modifierRoot = X.l_2.a;
            L.Z0_2 backdropState;
            if (bitmap == null) {
                backdropState = bitmapState;
            } else {
                e0.g image = new e0.g(bitmap);
                u0.J_2 crop = u0.h_2.a;
                X.o_2 backdropBase = boxScope.b();
                composer.U(1724582537);
                boolean backdropChanged = composer.h(entrance);
                Object backdropLayerSlot = composer.L();
                if (backdropChanged || backdropLayerSlot == empty) {
                    backdropLayerSlot = new EntranceLayer(entrance, 1);
                    composer.e0(backdropLayerSlot);
                }
                B2.c_2 backdropLayer = (B2.c_2) backdropLayerSlot;
                composer.p(false);
                X.o_2 backdropLayered = androidx.compose.ui.graphics.a.a(backdropBase, backdropLayer);
                float blurRadius = 26;
                float zero = 0;
                if (Float.compare(blurRadius, zero) > 0) {
                    Float.compare(blurRadius, zero);
                }
                X.o_2 backdropBlurred = androidx.compose.ui.graphics.a.a(backdropLayered, new b0.a(blurRadius, blurRadius, 0, true));
                backdropState = bitmapState;
                d0.f_2.b(image, backdropBlurred, crop, composer, 24624, 232);
            }
            composer.p(false);
            X.o_2 scrimBase = boxScope.b();
            composer.U(-1721411894);
            boolean scrimChanged = composer.h(entrance);
            Object scrimLayerSlot = composer.L();
            if (scrimChanged || scrimLayerSlot == empty) {
                scrimLayerSlot = new EntranceLayer(entrance, 2);
                composer.e0(scrimLayerSlot);
            }
            B2.c_2 scrimLayer = (B2.c_2) scrimLayerSlot;
            composer.p(false);
            X.o_2 scrimLayered = androidx.compose.ui.graphics.a.a(scrimBase, scrimLayer);
            long black = e0.v_2.b;
            // The black overlay uses 0.45 over a backdrop bitmap and 0.62 without one.
            // backdropState is bitmapState in both branches, so this follows whether a bitmap has
            // been stored yet; until then the heavier value applies.
            long scrimColor = e0.v_2.c(black, (Bitmap) backdropState.getValue() != null ? 0.45F : 0.62F);
            A.e_2 rectangle = e0.O_2.a_2;
            w.l_2.a(androidx.compose.foundation.a.b(scrimLayered, scrimColor, rectangle), composer, 0);
            X.o_2 centered = boxScope.a(modifierRoot, X.b_2.h);
            composer.U(-1721404878);
            boolean columnChanged = composer.h(entrance);
            Object columnLayerSlot = composer.L();
            if (columnChanged || columnLayerSlot == empty) {
                columnLayerSlot = new EntranceLayer(entrance, 3);
                composer.e0(columnLayerSlot);
            }
            B2.c_2 columnLayer = (B2.c_2) columnLayerSlot;
            composer.p(false);
            X.o_2 columnModifier = androidx.compose.ui.graphics.a.a(centered, columnLayer);
            X.e_2 centerHorizontally = X.b_2.q;
            w.I_2 topArrangement = w.g.c;
            w.u columnPolicy = w.s_2.a(topArrangement, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnMaterialized = X.a.d(composer, columnModifier);
            w0.k_2 nodeConstructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            w0.e_2 setLocals = w0.f_2.d;
            L.d_2.c0(setLocals, composer, columnLocals);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), columnKeyHash)) {
                Messages.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, columnMaterialized);
            StringBuilder label = new StringBuilder();
            String heading;
            // The heading falls back to item.displayTitle() when channel or its name is null. item
            // is dereferenced here and further down, so it must not be null.
            if (channel == null || (heading = channel.name) == null) {
                heading = item.displayTitle();
            }
            label.append(heading);
            // The next-game part appears only with more than one future game. futureGameIndex is
            // zero-based, so index 0 of 3 supplies the pieces 1, " of ", 3.
            if (futureGameCount > 1) {
                label.append(C.o_2.o("   \u00b7   \u25b2 next game (", futureGameIndex + 1, " of ", futureGameCount, ")"));
            }
            String labelText = label.append("   \u00b7   \u2190 back to your show").toString();
            I.d0_2.b(labelText, null, Palette.mutedText, E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            float gap = 10;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, gap));
            // 1.7777778 is 16/9.
            X.o_2 videoSize = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.e(modifierRoot, 0.6F),
                    1.7777778F);
            float corner = 16;
            X.o_2 videoClip = androidx.compose.foundation.a.b(E2.a.q(videoSize, B.e_2.b(corner)), black, rectangle);
            long white = e0.v_2.c;
            X.o_2 videoFrame = d0.h_2.e(videoClip, 2, e0.v_2.c(white, 0.25F), B.e_2.b(corner));
            u0.G_2 videoPolicy = w.l_2.e(X.b_2.d, false);
            int videoKeyHash = composer.P;
            L.m0_2 videoLocals = composer.m();
            X.o_2 videoMaterialized = X.a.d(composer, videoFrame);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, videoPolicy);
            L.d_2.c0(setLocals, composer, videoLocals);
            if (composer.O || !C2.k_2.a(composer.L(), videoKeyHash)) {
                Messages.setCompositeKeyHash(videoKeyHash, composer, videoKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, videoMaterialized);
            composer.U(809235697);
            boolean viewChanged = composer.h(exoPlayer);
            Object viewFactorySlot = composer.L();
            if (viewChanged || viewFactorySlot == empty) {
                viewFactorySlot = new PlayerCallback(exoPlayer, 6);
                composer.e0(viewFactorySlot);
            }
            B2.c_2 viewFactory = (B2.c_2) viewFactorySlot;
            composer.p(false);
            androidx.compose.ui.viewinterop.a.b(viewFactory, androidx.compose.foundation.layout.c_2.c, null, composer, 48, 4);
            composer.p(true);
            composer.p(true);
            X.o_2 bottomCenter = boxScope.a(modifierRoot, X.b_2.l);
            composer.U(-1721351606);
            boolean barChanged = composer.h(entrance);
            Object barLayerSlot = composer.L();
            if (barChanged || barLayerSlot == empty) {
                barLayerSlot = new EntranceLayer(entrance, 4);
                composer.e0(barLayerSlot);
            }
            B2.c_2 barLayer = (B2.c_2) barLayerSlot;
            composer.p(false);
            X.o_2 barBackground = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.a.n(androidx.compose.ui.graphics.a.a(bottomCenter,
                    barLayer), 0.0F, 0.0F, 40, 36, 3), B.e_2.b(gap)), e0.O_2.d(3994030876L), rectangle);
            float hairline = 1;
            X.o_2 barFrame = d0.h_2.e(barBackground, hairline, e0.v_2.c(white, 0.18F), B.e_2.b(gap));
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            L.m0_2 rowLocals = composer.m();
            X.o_2 rowMaterialized = X.a.d(composer, barFrame);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            L.d_2.c0(setLocals, composer, rowLocals);
            if (composer.O || !C2.k_2.a(composer.L(), rowKeyHash)) {
                Messages.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, rowMaterialized);
            float sidePadding = 12;
            X.o_2 teamsPadding = androidx.compose.foundation.layout.a.m(modifierRoot, 14, gap, sidePadding, gap);
            w.u teamsPolicy = w.s_2.a(topArrangement, X.b_2.p, composer, 0);
            int teamsKeyHash = composer.P;
            L.m0_2 teamsLocals = composer.m();
            X.o_2 teamsMaterialized = X.a.d(composer, teamsPadding);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, teamsPolicy);
            L.d_2.c0(setLocals, composer, teamsLocals);
            if (composer.O || !C2.k_2.a(composer.L(), teamsKeyHash)) {
                Messages.setCompositeKeyHash(teamsKeyHash, composer, teamsKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, teamsMaterialized);
            showLabeledText(item.homeName, item.homeScore, item.homeLogo, composer, 0);
            float dividerGap = 6;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, dividerGap));
            w.l_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(modifierRoot,
                    190), hairline), e0.v_2.c(white, 0.12F), rectangle), composer, 6);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, dividerGap));
            showLabeledText(item.awayName, item.awayScore, item.awayLogo, composer, 0);
            composer.p(true);
            w.l_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(modifierRoot,
                    hairline), 64), e0.v_2.c(white, 0.15F), rectangle), composer, 6);
            X.o_2 statusPadding = androidx.compose.foundation.layout.a.l(modifierRoot, sidePadding, 0.0F, 2);
            w.u statusPolicy = w.s_2.a(topArrangement, centerHorizontally, composer, 48);
            int statusKeyHash = composer.P;
            L.m0_2 statusLocals = composer.m();
            X.o_2 statusMaterialized = X.a.d(composer, statusPadding);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, statusPolicy);
            L.d_2.c0(setLocals, composer, statusLocals);
            if (composer.O || !C2.k_2.a(composer.L(), statusKeyHash)) {
                Messages.setCompositeKeyHash(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, statusMaterialized);
            w.l_2.a(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.k(modifierRoot, 8), B.e_2.b(4)),
                    Palette.liveDot, rectangle), composer, 0);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, 5));
            String status = item.status;
            String statusText = K2.k_2.B0(status) ? "LIVE" : status;
            long statusSize = E2.a.I(12);
            K0.k_2 bold = K0.k_2.i;
            long statusLineHeight = E2.a.I(14);
            I.d0_2.b(statusText, androidx.compose.foundation.layout.c_2.n(modifierRoot, 74), white, statusSize, null, bold, null, 0L, null,
                    Q0.i_2.a(), statusLineHeight, 0, false, 0, 0, null, null, composer, 200112, 6, 129488);
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // NowPlayingCardRestart keeps every argument and the caller's flags i, not dirty, so a
            // rerun recomputes all slot codes from the start.
            scope.d = new NowPlayingCardRestart(item, channel, futureGameCount, futureGameIndex, alertLevel, i);
        }
    }

    /**
     * str must not be null. Lowercasing runs first because qualityTagPattern lists only lowercase
     * tags, and Locale.ROOT gives the same result under every device locale. The passes run
     * quality tags, then badge letters, then whitespace, each with a single space as the second
     * argument, so gaps left by the first two reach the whitespace pass. Because of \b, "hdr" is
     * untouched, while "h265" and "h.265" both match.
     */
    public static final String normalizeTitle(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        return K2.k_2.X0(whitespacePattern.e(badgePattern.e(qualityTagPattern.e(lowerCase, " "), " "), " ")).toString();
    }

    /**
     * loading and list decide which of three bodies fills the area below the header. onClose goes
     * to the Close button, and set, action2 and action3 pass straight to the grid.
     */
    public static final void ScheduleSheet(final List list, final boolean loading, final B2.c_2 action, final B2.a onClose, final Set set, final B2.c_2 action2, final B2.c_2 action3, X.o_2 modifier, L.p_2 composer, final int i) {
        composer.W(-429021982);
        int i2 = (i & 6) == 0 ? (composer.h(list) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.g(loading) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(onClose) ? 2048 : 1024;
        }
        int i3 = i2;
        if ((i & 24576) == 0) {
            i3 |= composer.h(set) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.h(action2) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composer.h(action3) ? 1048576 : 524288;
        }
        int i4 = i3;
        if ((12582912 & i) == 0) {
            i4 |= composer.f(modifier) ? 8388608 : 4194304;
        }
        // Same skip rule as NowPlayingCard, over eight slots: 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304, the lower code of every slot from list to
        // modifier.
        if ((i4 & 4793491) != 4793490 || !composer.C()) {
            X.l_2 modifierRoot = X.l_2.a;
            X.o_2 sheetSize = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    0.66F);
            Float topStop = 0.0F;
            long black = e0.v_2.b;
            n2.g topColor = new n2.g(topStop, new e0.v_2(e0.v_2.c(black, 0.72F)));
            Float middleStop = 0.25F;
            n2.g middleColor = new n2.g(middleStop, new e0.v_2(e0.v_2.c(black, 0.93F)));
            Float bottomStop = 1.0F;
            n2.g bottomColor = new n2.g(bottomStop, new e0.v_2(e0.v_2.c(black, 0.97F)));
            X.o_2 sheetBackground = androidx.compose.foundation.a.a(sheetSize, A.e_2.D(new n2.g[]{topColor, middleColor, bottomColor}));
            float bottomPadding = 12;
            X.o_2 sheetPadding = androidx.compose.foundation.layout.a.m(sheetBackground, 40, 16, 20, bottomPadding);
            w.u columnPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnMaterialized = X.a.d(composer, sheetPadding);
            w0.k_2 nodeConstructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            w0.e_2 setLocals = w0.f_2.d;
            L.d_2.c0(setLocals, composer, columnLocals);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), columnKeyHash)) {
                Messages.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, columnMaterialized);
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 headerPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            L.m0_2 headerLocals = composer.m();
            X.o_2 headerMaterialized = X.a.d(composer, modifierRoot);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, headerPolicy);
            L.d_2.c0(setLocals, composer, headerLocals);
            if (composer.O || !C2.k_2.a(composer.L(), headerKeyHash)) {
                Messages.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, headerMaterialized);
            I.d0_2.b("TV Guide", null, e0.v_2.c, E2.a.I(20), null, K0.k_2.i, null, E2.a.H(-0.4), null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 0, 130898);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifierRoot, 14));
            // While loading, the count line ignores the list size.
            String strS = loading ? "Loading schedule\u2026" : Messages.join(list.size(), " listings");
            long mutedText = Palette.mutedText;
            I.d0_2.b(strS, null, mutedText, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            w.a.b(composer, t1.a.v(1.0F));
            // onClose sits in bits 10 to 12 of i4 (1024, 2048, 4096). Shifting right by 6 and
            // masking with 112 moves its code into the second slot (16, 32, 64); for example, 2048
            // becomes 32. That matches onClose being ActionButton's second argument. The 6 fills
            // the first slot for the literal "Close".
            ActionButtons.ActionButton("Close", onClose, null, false, composer, ((i4 >> 6) & 112) | 6, 12);
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, bottomPadding));
            X.g center = X.b_2.h;
            // Three exclusive states. The first branch applies only while loading with no rows,
            // and the message only when not loading and empty. Otherwise the grid shows, so a
            // reload that still has rows keeps showing them.
            if (loading && list.isEmpty()) {
                composer.U(-201780556);
                FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                u0.G_2 boxPolicy = w.l_2.e(center, false);
                int boxKeyHash = composer.P;
                L.m0_2 boxLocals = composer.m();
                X.o_2 boxMaterialized = X.a.d(composer, fillMax);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
                L.d_2.c0(setLocals, composer, boxLocals);
                if (composer.O || !C2.k_2.a(composer.L(), boxKeyHash)) {
                    Messages.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.c0(setModifier, composer, boxMaterialized);
                I.N_2.a(null, Palette.accent, 0.0F, 0L, 0, composer, 48, 29);
                composer.p(true);
                composer.p(false);
            } else if (list.isEmpty()) {
                composer.U(-201774383);
                FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
                u0.G_2 boxPolicy = w.l_2.e(center, false);
                int boxKeyHash = composer.P;
                L.m0_2 boxLocals = composer.m();
                X.o_2 boxMaterialized = X.a.d(composer, fillMax);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
                L.d_2.c0(setLocals, composer, boxLocals);
                if (composer.O || !C2.k_2.a(composer.L(), boxKeyHash)) {
                    Messages.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.c0(setModifier, composer, boxMaterialized);
                I.d0_2.b("No schedule for these channels.", null, mutedText, E2.a.I(13), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(-201766683);
                // Each slot of i4 is moved to the position its argument takes here. list stays in
                // bits 1 to 3 (mask 14). action moves from 128/256 down to 16/32 through the shift
                // by 3. set, action2 and action3 keep masks 57344, 458752 and 3670016 because they
                // are the fifth to seventh arguments in both calls. 3072 fills the fourth slot for
                // the literal false.
                ScheduleList.ScheduleGrid(list, action, null, false, set, action2, action3, null, null, null, null, null, null, composer, (i4 & 14) | 3072 | ((i4 >> 3) & 112) | (i4 & 57344) | (458752 & i4) | (i4 & 3670016), 0, 8068);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.P();
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScheduleSheetRestart(list, loading, action, onClose, set, action2, action3, modifier, i);
        }
    }




    /**
     * Returns a rank from 0 to 3. The checks run from the highest tier down and the first match
     * wins, so a title matching both the fhd and hd checks ranks 2.
     */
    public static final int qualityRank(String title) {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        String t = title.toLowerCase(Locale.ROOT);
        int i = 0;
        if (K2.k_2.o0(t, "4k", false) || K2.k_2.o0(t, "uhd", false) || K2.k_2.o0(t, "8k", false)) {
            return 3;
        } else if (K2.k_2.o0(t, "fhd", false)) {
            i = 2;
        } else if (K2.k_2.o0(t, "hd", false) || K2.k_2.o0(title, "ᴴᴰ", false)) {
            i = 1;
        }
        return i;
    }

    // Picks a MIME type from the URL's extension, ignoring any query string.
    public static final MediaItem buildMediaItem(String url) {
        n2.k_2 defaults = PlayerDefaults.lazyDefaults;
        // The lowercased path is used only for matching. setUri below still gets the url exactly
        // as passed, query included.
        String path = K2.k_2.T0(url, '?').toLowerCase(Locale.ROOT);
        String mimeType = null;
        if (K2.r_2.e0(path, ".m3u8", false)) {
            mimeType = "application/x-mpegURL";
        } else if (K2.r_2.e0(path, ".ts", false)) {
            mimeType = "video/mp2t";
        } else if (K2.r_2.e0(path, ".mp4", false)) {
            mimeType = "video/mp4";
        } else if (K2.r_2.e0(path, ".mkv", false)) {
            mimeType = "video/x-matroska";
        }
        MediaItem.Builder builder = new MediaItem.Builder();
        MediaItem.Builder builderUri = builder.setUri(url);
        // An unrecognised extension leaves the MIME type unset, and the item is built from the URI
        // alone.
        if (mimeType != null) {
            builderUri.setMimeType(mimeType);
        }
        return builderUri.build();
    }

    /**
     * Draws the channel info row: logo between up/down marks, the race label or event info, the
     * program title with a progress bar, the favorite hint, an optional rewind badge, an optional
     * scan card and an optional next-program card. number appears only in the "Ch n" text.
     */
    public static final void showProgramDetails(Channel channel, int number, boolean isFavorite, int availableAudioTracks, EventItem matchedEvent, String raceLabel, L.p_2 composer, int flags) {
        composer.W(-688660310);
        int dirty;
        // Each parameter has its own bit slot in flags: channel 6, number 0x30, isFavorite 0x180,
        // availableAudioTracks 0xc00, matchedEvent 0xe000 and raceLabel 0x30000. A slot the caller
        // already filled is kept. Otherwise the higher value (4, 32, 256, ...) is set when the
        // composer reports a difference, and the lower one (2, 16, 128, ...) when it does not.
        if ((flags & 6) == 0) {
            dirty = (composer.f(channel) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.d(number) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.g(isFavorite) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.d(availableAudioTracks) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            // The 0x8000 bit in flags picks which of the two comparisons is used for matchedEvent.
            dirty |= ((0x8000 & flags) == 0 ? composer.f(matchedEvent) : composer.h(matchedEvent)) ? 16384 : 8192;
        }
        int flags2 = (0x30000 & flags) == 0 ? dirty | (composer.f(raceLabel) ? 131072 : 65536) : dirty;
        // 74898 is 0x12492: every slot holds its lower "same" value and bit 0 is clear. Only then,
        // and only if composer.C() also holds, is the whole body skipped.
        if ((0x12493 & flags2) == 74898 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1375617846);
            boolean channelChanged = composer.f(channel.id);
            int tracksBits = flags2 & 0x1c00;
            // tracksBits == 2048 means the availableAudioTracks slot holds its "changed" value.
            // The program pair is rebuilt when that slot changes or when channel.id compares
            // different. A change in other channel fields alone does not rebuild it.
            boolean programsInvalid = channelChanged | tracksBits == 2048;
            Object programs = composer.L();
            L.V_2 empty = L.l_2.a;
            // The stored slot still holding empty also forces a rebuild.
            if (programsInvalid || programs == empty) {
                programs = RaceInfoSource.currentAndNext(RaceInfoSource.programsFor(channel));
                composer.e0(programs);
            }
            n2.g programPair = (n2.g) programs;
            composer.p(false);
            // current and next may each be null, and every use below handles that.
            CacheEntry current = (CacheEntry) programPair.d;
            CacheEntry next = (CacheEntry) programPair.e;
            X.f_2 centerVertically = X.b_2.n;
            X.l_2 base = X.l_2.a;
            X.o_2 rowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0F);
            w.I_2 startArrangement = w.g.a;
            w.H_2 rowPolicy = w.G_2.a(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            L.m0_2 rowLocals = composer.m();
            X.o_2 rowMaterialized = X.a.d(composer, rowModifier);
            w0.g.c.getClass();
            w0.k_2 nodeFactory = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            w0.e_2 setLocals = w0.f_2.d;
            L.d_2.c0(setLocals, composer, rowLocals);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), rowKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, rowMaterialized);
            w.I_2 rowScope = w.I_2.b;
            long baseColor = e0.v_2.c;
            I.d0_2.b("\u2303", null, e0.v_2.c(baseColor, 0.55F), E2.a.I(18), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3462, 0, 131058);
            float gapSmall = 6;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapSmall));
            X.o_2 logoSize = androidx.compose.foundation.layout.c_2.k(base, 58);
            float gapMedium = 10;
            X.o_2 logoClip = E2.a.q(logoSize, B.e_2.b(gapMedium));
            // The logo box background is derived from channel.colorSeed.
            long logoBackground = AppColors.channelColor(channel.colorSeed, composer);
            A.e_2 rectShape = e0.O_2.a_2;
            X.o_2 logoBox = androidx.compose.foundation.a.b(logoClip, logoBackground, rectShape);
            u0.G_2 logoBoxPolicy = w.l_2.e(X.b_2.h, false);
            int logoKeyHash = composer.P;
            L.m0_2 logoLocals = composer.m();
            X.o_2 logoMaterialized = X.a.d(composer, logoBox);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, logoBoxPolicy);
            L.d_2.c0(setLocals, composer, logoLocals);
            if (composer.O || !C2.k_2.a(composer.L(), logoKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(logoKeyHash, composer, logoKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, logoMaterialized);
            String url = channel.logoUrl;
            // A null logoUrl, or one that K2.k_2.B0 accepts, shows a fixed text glyph instead of
            // loading an image.
            if (url == null || K2.k_2.B0(url)) {
                composer.U(-1806234807);
                I.d0_2.b("\ud83d\udcfa", null, 0L, E2.a.I(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062);
                composer.p(false);
            } else {
                composer.U(-1806161058);
                u0.J_2 contentScale = u0.h_2.b;
                X.o_2 logoPadding = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c, 7);
                T.a loading = ProgramDetailsLambdas.logoLoading;
                T.a fallback = ProgramDetailsLambdas.logoFallback;
                H1.u.e(channel.logoUrl, null, logoPadding, loading, fallback, null, null, contentScale, composer, 1597872, 48, 128936);
                composer.p(false);
            }
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapSmall));
            I.d0_2.b("\u2304", null, e0.v_2.c(baseColor, 0.55F), E2.a.I(18), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3462, 0, 131058);
            float gapLarge = 16;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
            X.o_2 dividerHeight = androidx.compose.foundation.layout.c_2.g(base, 70);
            float hairline = 1;
            w.l_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.n(dividerHeight, hairline),
                    e0.v_2.c(baseColor, 0.18F), rectShape), composer, 6);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
            X.o_2 shapeBg = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.o(rowScope.d(1.0F,
                    false), 560), B.e_2.b(28)), e0.v_2.c(baseColor, 0.12F), rectShape);
            float cardPadding = 24;
            X.o_2 paddedCard = androidx.compose.foundation.layout.a.k(shapeBg, cardPadding, gapLarge);
            w.I_2 topArrangement = w.g.c;
            X.e_2 startAlign = X.b_2.p;
            w.u infoColumnPolicy = w.s_2.a(topArrangement, startAlign, composer, 0);
            int infoKeyHash = L.d_2.I(composer);
            L.m0_2 infoLocals = composer.y();
            X.o_2 infoMaterialized = X.a.d(composer, paddedCard);
            w0.k_2 infoFactory = w0.f_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(infoFactory);
            } else {
                composer.h0();
            }
            w0.e_2 infoKeySetter = ComposeOutlines.applyColumnPolicy(composer, infoColumnPolicy, composer, infoLocals);
            if (composer.B() || !C2.k_2.a(composer.L(), infoKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(infoKeyHash, composer, infoKeyHash, infoKeySetter);
            }
            L.d_2.c0(w0.f_2.d(), composer, infoMaterialized);
            // raceLabel wins over matchedEvent. If both are null, nothing is drawn above the
            // title.
            if (raceLabel != null) {
                composer.U(-1804720023);
                long labelColor = e0.O_2.w();
                long labelSize = E2.a.I(19);
                K0.k_2 labelWeight = K0.k_2.e;
                // flags2 >> 15 & 0xe moves raceLabel's slot (0x30000) down into the
                // first-parameter slot of this text call.
                I.d0_2.b(raceLabel, null, labelColor, labelSize, null, e3.l_2.z(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        flags2 >> 15 & 0xe | 0x30d80, 3120, 120786);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 8));
                composer.s();
            } else if (matchedEvent != null) {
                composer.U(-1804380387);
                // flags2 >> 12 & 0xe moves matchedEvent's slot into showProgramInfo's first slot:
                // 0x6000 becomes 6 and 0x8000 becomes 8.
                showProgramInfo(matchedEvent, composer, flags2 >> 12 & 0xe | 8);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 8));
                composer.s();
            } else {
                composer.U(-1804266555);
                composer.s();
            }
            String title;
            // Without a current program, or with a current program that has a null title, the
            // title line falls back to channel.displayName().
            if (current == null || (title = current.title) == null) {
                title = channel.displayName();
            }
            long titleColor = e0.O_2.w();
            long titleSize = E2.a.I(18);
            K0.k_2 titleWeight = K0.k_2.e;
            I.d0_2.b(title, null, titleColor, titleSize, null, e3.l_2.z(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    200064, 3120, 120786);
            // With a current program the subtitle reads "<name>  ·  Ch 7". Without one it reads
            // "Ch 7", because the title line already shows the name in that case.
            I.d0_2.b(current != null ? channel.displayName() + "  \u00b7  Ch " + number : ComposeOutlines.concat("Ch ", number), null, AppColors.secondaryText(), E2.a.I(12), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, gapMedium));
            composer.U(-58172813);
            // The start/end times and the progress bar are shown only when there is a current
            // program.
            if (current != null) {
                composer.U(-58170056);
                long startMs = current.startMs;
                boolean startChanged = composer.e(startMs);
                long endMs = current.endMs;
                // The fraction is recomputed only when startMs, endMs or the availableAudioTracks
                // slot changes. Otherwise the stored value is reused, so the clock moving on does
                // not by itself update it.
                boolean progressInvalid = startChanged | composer.e(endMs) | tracksBits == 2048;
                Object progressValue = composer.L();
                if (progressInvalid || progressValue == empty) {
                    // Share of the current program already elapsed, clamped to [0, 1].
                    float duration = endMs - startMs;
                    float fraction = 0.0F;
                    // Zero or negative duration leaves the fraction at 0. For example, a 3,600,000
                    // ms program with 900,000 ms elapsed gives 0.25; times before the start clamp
                    // to 0 and times after the end clamp to 1.
                    if (!(duration <= 0.0F)) {
                        fraction = K2.l_2.t((System.currentTimeMillis() - startMs) / duration, 0.0F, 1.0F);
                    }
                    progressValue = fraction;
                    composer.e0(progressValue);
                }
                float progress = ((Number) progressValue).floatValue();
                composer.s();
                w.H_2 progressRowPolicy = w.G_2.a(startArrangement, centerVertically, composer, 48);
                int progressKeyHash = L.d_2.I(composer);
                L.m0_2 progressLocals = composer.y();
                X.o_2 progressMaterialized = X.a.d(composer, base);
                w0.k_2 progressFactory = w0.f_2.a();
                composer.Y();
                if (composer.B()) {
                    composer.l(progressFactory);
                } else {
                    composer.h0();
                }
                w0.e_2 progressKeySetter = ComposeOutlines.applyRowPolicy(composer, progressRowPolicy, composer, progressLocals);
                if (composer.B() || !C2.k_2.a(composer.L(), progressKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(progressKeyHash, composer, progressKeyHash, progressKeySetter);
                }
                L.d_2.c0(w0.f_2.d(), composer, progressMaterialized);
                I.d0_2.b(formatClockTime(startMs), null, AppColors.secondaryText(), E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapMedium));
                X.o_2 trackSize = androidx.compose.foundation.layout.c_2.g(t1.a.v(1.0F), 4);
                float trackRadius = 2;
                X.o_2 track = androidx.compose.foundation.a.c(E2.a.q(trackSize, B.e_2.b(trackRadius)), e0.v_2.c(e0.O_2.w(), 0.25F));
                u0.G_2 trackPolicy = w.l_2.e(X.b_2.d, false);
                int trackKeyHash = L.d_2.I(composer);
                L.m0_2 trackLocals = composer.y();
                X.o_2 trackMaterialized = X.a.d(composer, track);
                w0.k_2 trackFactory = w0.f_2.a();
                composer.Y();
                if (composer.B()) {
                    composer.l(trackFactory);
                } else {
                    composer.h0();
                }
                w0.e_2 trackKeySetter = ComposeOutlines.applyBoxPolicy(composer, trackPolicy, composer, trackLocals);
                if (composer.B() || !C2.k_2.a(composer.L(), trackKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(trackKeyHash, composer, trackKeyHash, trackKeySetter);
                }
                L.d_2.c0(w0.f_2.d(), composer, trackMaterialized);
                // The inner bar is sized with progress inside the 4-unit-high track drawn above.
                w.l_2.a(androidx.compose.foundation.a.c(E2.a.q(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base),
                        progress), B.e_2.b(trackRadius)), e0.O_2.w()), composer, 0);
                composer.r();
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapMedium));
                I.d0_2.b(formatClockTime(endMs), null, AppColors.secondaryText(), E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                composer.r();
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 12));
            }
            composer.s();
            w.H_2 hintRowPolicy = w.G_2.a(startArrangement, centerVertically, composer, 48);
            int hintKeyHash = L.d_2.I(composer);
            L.m0_2 hintLocals = composer.y();
            X.o_2 hintMaterialized = X.a.d(composer, base);
            w0.k_2 hintFactory = w0.f_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(hintFactory);
            } else {
                composer.h0();
            }
            w0.e_2 hintKeySetter = ComposeOutlines.applyRowPolicy(composer, hintRowPolicy, composer, hintLocals);
            if (composer.B() || !C2.k_2.a(composer.L(), hintKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(hintKeyHash, composer, hintKeyHash, hintKeySetter);
            }
            L.d_2.c0(w0.f_2.d(), composer, hintMaterialized);
            w.u dotsPolicy = w.s_2.a(w.g.g(2), startAlign, composer, 6);
            int dotsKeyHash = L.d_2.I(composer);
            L.m0_2 dotsLocals = composer.y();
            X.o_2 dotsMaterialized = X.a.d(composer, base);
            w0.k_2 dotsFactory = w0.f_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(dotsFactory);
            } else {
                composer.h0();
            }
            w0.e_2 dotsKeySetter = ComposeOutlines.applyColumnPolicy(composer, dotsPolicy, composer, dotsLocals);
            if (composer.B() || !C2.k_2.a(composer.L(), dotsKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(dotsKeyHash, composer, dotsKeyHash, dotsKeySetter);
            }
            L.d_2.c0(w0.f_2.d(), composer, dotsMaterialized);
            composer.U(1298393935);
            // The hint row always draws exactly three short bars.
            for (int i = 0; i < 3; i++) {
                w.l_2.a(androidx.compose.foundation.a.c(E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(base,
                        gapLarge), 3), B.e_2.b(hairline)), AppColors.mutedColor()), composer, 0);
            }
            composer.s();
            composer.r();
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
            // A filled star with a fixed colour marks a favorite. Otherwise an outline star at 70%
            // of the base colour is shown, and the hint text flips to match.
            String starsString = isFavorite ? "\u2605" : "\u2606";
            long starColor;
            if (isFavorite) {
                starColor = e0.O_2.d(4294953984L);
            } else {
                int unspecifiedColor = e0.v_2.h;
                starColor = e0.v_2.c(e0.O_2.w(), 0.7F);
            }
            I.d0_2.b(starsString, null, starColor, E2.a.I(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058);
            float gapTiny = 8;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapTiny));
            String str = isFavorite ? "OK removes favorite" : "OK favorite";
            int LinearProgressIndicatorBgColor = e0.v_2.h;
            I.d0_2.b(str, null, e0.v_2.c(e0.O_2.w(), 0.5F), E2.a.I(11), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3456, 0, 131058);
            composer.U(-1571976391);
            // The rewind badge needs both a positive catchupDays and a current program to start
            // from.
            if (channel.catchupDays > 0 && current != null) {
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
                X.o_2 rewindBadge = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.c(E2.a.q(base,
                        B.e_2.b(gapTiny)), e0.v_2.c(AppColors.accent(), 0.22F)), gapMedium, 5);
                w.H_2 badgePolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
                int badgeKeyHash = L.d_2.I(composer);
                L.m0_2 badgeLocals = composer.y();
                X.o_2 badgeMaterialized = X.a.d(composer, rewindBadge);
                w0.k_2 badgeFactory = ComposeOutlines.startNode(w0.g.c, composer);
                if (composer.B()) {
                    composer.l(badgeFactory);
                } else {
                    composer.h0();
                }
                w0.e_2 badgeKeySetter = ComposeOutlines.applyRowPolicy(composer, badgePolicy, composer, badgeLocals);
                if (composer.B() || !C2.k_2.a(composer.L(), badgeKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, badgeKeySetter);
                }
                L.d_2.c0(w0.f_2.d(), composer, badgeMaterialized);
                I.d0_2.b("\u23ea", null, 0L, E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 131062);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapSmall));
                long rewindColor = e0.O_2.w();
                long rewindSize = E2.a.H(11.5);
                K0.k_2 rewindWeight = K0.k_2.e;
                I.d0_2.b("REWIND or PLAY \u2014 watch from the start", null, rewindColor, rewindSize, null, e3.l_2.z(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                composer.r();
            }
            composer.s();
            composer.r();
            composer.r();
            composer.U(537149248);
            // The scan card uses the same condition as the block above the title: it appears when
            // either matchedEvent or raceLabel is set.
            if (matchedEvent != null || raceLabel != null) {
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
                X.e_2 centerHorizontally = X.b_2.q;
                X.o_2 slipCard = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.c(E2.a.q(base,
                        B.e_2.b(20)), e0.v_2.c(e0.O_2.w(), 0.1F)), 14, 12);
                w.u slipPolicy = w.s_2.a(w.g.c, centerHorizontally, composer, 48);
                int slipKeyHash = L.d_2.I(composer);
                L.m0_2 slipLocals = composer.y();
                X.o_2 slipMaterialized = X.a.d(composer, slipCard);
                w0.k_2 slipFactory = ComposeOutlines.startNode(w0.g.c, composer);
                if (composer.B()) {
                    composer.l(slipFactory);
                } else {
                    composer.h0();
                }
                w0.e_2 slipKeySetter = ComposeOutlines.applyColumnPolicy(composer, slipPolicy, composer, slipLocals);
                if (composer.B() || !C2.k_2.a(composer.L(), slipKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(slipKeyHash, composer, slipKeyHash, slipKeySetter);
                }
                L.d_2.c0(w0.f_2.d(), composer, slipMaterialized);
                String slipUrl = "https://betslip.example/scan.html#slip";
                QrCodeImage.show(slipUrl, null, 92, composer, 390);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, gapSmall));
                I.d0_2.b("Scan to add\nyour bet slip", null, e0.v_2.c(e0.O_2.w(), 0.85F), E2.a.I(11), null, null, null,
                        0L, null, Q0.i_2.a(), E2.a.I(14), 0, false, 0, 0, null, null, composer, 3462, 6, 129522);
                composer.r();
            }
            composer.s();
            composer.U(537180891);
            // The next-program card appears only when there is a next entry. It shows
            // formatClockTime of its start, two spaces, then its title, on at most two lines.
            if (next != null) {
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapMedium));
                I.d0_2.b("\u203a", null, e0.v_2.c(e0.O_2.w(), 0.6F), E2.a.I(22), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapMedium));
                X.o_2 nextCard = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.c(E2.a.q(androidx.compose.foundation.layout.c_2.o(base,
                        240), B.e_2.b(cardPadding)), e0.v_2.c(e0.O_2.w(), 0.08F)), 20, 14);
                w.u nextPolicy = w.s_2.a(w.g.c, startAlign, composer, 0);
                int nextKeyHash = L.d_2.I(composer);
                L.m0_2 nextLocals = composer.y();
                X.o_2 nextMaterialized = X.a.d(composer, nextCard);
                w0.k_2 nextFactory = ComposeOutlines.startNode(w0.g.c, composer);
                if (composer.B()) {
                    composer.l(nextFactory);
                } else {
                    composer.h0();
                }
                w0.e_2 nextKeySetter = ComposeOutlines.applyColumnPolicy(composer, nextPolicy, composer, nextLocals);
                if (composer.B() || !C2.k_2.a(composer.L(), nextKeyHash)) {
                    ComposeOutlines.updateCompositeKeyHash(nextKeyHash, composer, nextKeyHash, nextKeySetter);
                }
                L.d_2.c0(w0.f_2.d(), composer, nextMaterialized);
                I.d0_2.b("Next Program", null, AppColors.secondaryText(), E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3462, 0, 131058);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 4));
                I.d0_2.b(t1.a.s(formatClockTime(next.startMs), "  ").append(next.title != null ? next.title : "").toString(), null, e0.O_2.w(), E2.a.I(14), null, K0.k_2.h,
                        null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120786);
                composer.r();
            }
            composer.s();
            composer.r();
        }
        // When composer.u() returns a scope, that scope is given a ComposableCall holding the same
        // arguments and flags. A null result registers nothing.
        L.r0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.f(new ComposableCall(channel, number, isFavorite, availableAudioTracks, matchedEvent, raceLabel, flags));
        }
    }

    /**
     * Values are in milliseconds and rise in steps: 500, 1500, 3000, 5000.
     */
    public static final long[] skipDelaysMs = {500L, 1500L, 3000L, 5000L};
    public static final long[] timestamps = skipDelaysMs;
    public static final K2.h_2 superscriptTagRegex = new K2.h_2("[\u1d34\u1d30\u1d41\u1da0\u02e2]");

    /** Seek overlay: live offset, title, progress bar with times, and key hints. */
    public static final void SeekOverlay(String channelName, long positionMs, long bufferedMs, long durationMs,
            boolean isPaused, long liveOffsetMs, L.p_2 composer, int changed) {
        String plainTitle = channelName;
        composer.W(-226171177);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(channelName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(positionMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(bufferedMs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(durationMs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isPaused) ? 16384 : 8192;
        }
        // Each parameter owns a 3-bit slot in changed, and its check runs only when the caller
        // left that slot zero. The mask 0x12493 keeps bit 0 and the low bit of every slot. 74898
        // is 0x12492, so this branch is taken only when bit 0 is clear and every slot holds its
        // lower value (2, 16, 128, 1024, 8192, 65536). The liveOffsetMs check is folded into this
        // test, not stored in dirty.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.e(liveOffsetMs) ? 131072 : 65536) : dirty) & 0x12493) == 74898
                && composer.C()) {
            composer.P();
        } else {
            X.l_2 baseModifier = X.l_2.a;
            w.u columnPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            L.m0_2 columnLocals = composer.m();
            X.o_2 columnModifier = X.a.d(composer, baseModifier);
            w0.k_2 nodeFactory = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            w0.e_2 setLocals = w0.f_2.d;
            L.d_2.c0(setLocals, composer, columnLocals);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), columnKeyHash)) {
                CommonCode.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, columnModifier);
            composer.U(1235826297);
            // A zero or negative offset hides the "behind live" line and its spacer. For example,
            // 90000 ms shows the offset through formatDuration.
            if (liveOffsetMs > 0L) {
                I.d0_2.b(C.o_2.q("\u23ea  ", formatDuration(liveOffsetMs), " behind live   \u00b7   \u27f5 back to live"),
                        null, Palette.accent, E2.a.I(13), null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131026);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 6));
            }
            composer.p(false);
            // When paused, the title gets a pause glyph prefix. plainTitle keeps the bare name for
            // the playing case.
            String title = isPaused ? CommonCode.concat("\u275a\u275a  ", channelName) : plainTitle;
            long white = e0.v_2.c;
            I.d0_2.b(title, null, white, E2.a.I(21), null, K0.k_2.i, null, E2.a.H(-0.4), null, null, 0L, 0, false, 0,
                    0, null, null, composer, 200064, 0, 130898);
            float gap = 14;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, gap));
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            L.m0_2 rowLocals = composer.m();
            X.o_2 rowModifier = X.a.d(composer, baseModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            L.d_2.c0(setLocals, composer, rowLocals);
            if (composer.O || !C2.k_2.a(composer.L(), rowKeyHash)) {
                CommonCode.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, rowModifier);
            // Left end: current position
            String positionText = formatDuration(positionMs);
            long smallTextSize = E2.a.I(13);
            // Both time labels use this width, and the same gap value also pads the duration label
            // on the left.
            float timeWidth = 74;
            I.d0_2.b(positionText, androidx.compose.foundation.layout.c_2.n(baseModifier, timeWidth), white,
                    smallTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                    131056);
            X.o_2 trackClip = E2.a.q(androidx.compose.foundation.layout.c_2.g(t1.a.v(1.0F), 5), B.e_2.b(3));
            long trackColor = e0.v_2.c(white, 0.22F);
            A.e_2 rectangleShape = e0.O_2.a_2;
            X.o_2 trackModifier = androidx.compose.foundation.a.b(trackClip, trackColor, rectangleShape);
            u0.G_2 boxPolicy = w.l_2.e(X.b_2.d, false);
            int boxKeyHash = composer.P;
            L.m0_2 boxLocals = composer.m();
            X.o_2 boxModifier = X.a.d(composer, trackModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
            L.d_2.c0(setLocals, composer, boxLocals);
            if (composer.O || !C2.k_2.a(composer.L(), boxKeyHash)) {
                CommonCode.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, boxModifier);
            float safeDuration = K2.l_2.q(durationMs, 1L);
            float bufferedFraction = K2.l_2.t(bufferedMs / safeDuration, 0.0F, 1.0F);
            // The played fraction is bounded by the buffered fraction, so the accent bar never
            // draws past the buffered bar.
            float playedFraction = K2.l_2.t(positionMs / safeDuration, 0.0F, bufferedFraction);
            // Buffered track (subtle)
            w.l_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, bufferedFraction), 1.0F),
                    e0.v_2.c(white, 0.35F), rectangleShape), composer, 0);
            // Played progress
            w.l_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, playedFraction), 1.0F),
                    Palette.accent, rectangleShape), composer, 0);
            composer.p(true);
            // Right end: total duration
            String durationText = formatDuration(durationMs);
            long secondaryColor = Palette.textSecondary;
            long durationTextSize = E2.a.I(13);
            I.d0_2.b(durationText,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.n(baseModifier,
                    timeWidth), gap, 0.0F, 0.0F, 0.0F, 14), secondaryColor, durationTextSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 10));
            // The two hint strings differ only in the OK action, "play" while paused and "pause"
            // while playing.
            I.d0_2.b(isPaused
                    ? "OK play   \u2022   \u25c0 \u25b6 skip 10s   \u2022   \u25b2 audio & subtitles   \u2022   \u27f5 back"
                    : "OK pause   \u2022   \u25c0 \u25b6 skip 10s   \u2022   \u25b2 audio & subtitles   \u2022   \u27f5 back",
                    null, secondaryColor, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131058);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart gets the caller's original changed bits, not dirty.
            scope.d = new SeekOverlayRestart(channelName, positionMs, bufferedMs, durationMs, isPaused, liveOffsetMs,
                    changed);
        }
    }

    /** Resolution label such as "1080p" or "1080p60"; null when the height is unknown. */
    public static final String qualityLabel(float frameRate, int height) {
        String label;
        if (height >= 2160) {
            label = "4K";
        } else if (height >= 1440) {
            label = "1440p";
        } else if (height >= 1080) {
            label = "1080p";
        } else if (height >= 720) {
            label = "720p";
        } else if (height >= 540) {
            label = "540p";
        } else if (height >= 480) {
            label = "480p";
        } else {
            if (height < 1) {
                return null;
            }
            label = "SD";
        }
        int fps;
        // A zero, negative or NaN frame rate counts as 0 fps, so no rate suffix is added.
        if (frameRate > 0.0F) {
            fps = Math.round(frameRate);
        } else {
            fps = 0;
        }
        // The rate is appended only for 50 fps or more at 720 lines or above. For example, 59.94
        // at 1080 gives "1080p60", 49.6 rounds to 50 and gives "1080p50", and 60 at 480 stays
        // "480p".
        return fps >= 50 && height >= 720 ? label + fps : label;
    }

    /** Channel logo image, or a bullet when there is no logo. */
    public static final void ChannelLogo(String logoUrl, L.p_2 composer, int changed) {
        composer.W(942208561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(logoUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X.o_2 logoModifier = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.k(X.l_2.a,
                    34), B.e_2.b(6)), Palette.surface, e0.O_2.a_2);
            u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
            int keyHash = composer.P;
            L.m0_2 locals = composer.m();
            X.o_2 materialized = X.a.d(composer, logoModifier);
            w0.k_2 nodeFactory = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            L.d_2.c0(w0.f_2.e, composer, boxPolicy);
            L.d_2.c0(w0.f_2.d, composer, locals);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                CommonCode.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.c0(w0.f_2.c, composer, materialized);
            // A null logoUrl, or one for which K2.k_2.B0 holds, shows the muted bullet instead of
            // an image.
            if (logoUrl != null && !K2.k_2.B0(logoUrl)) {
                composer.U(-2069427993);
                H1.u.c(logoUrl, null, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c, 3),
                        null, composer, dirty & 0xe | 0x1b0, 4088);
                composer.p(false);
            } else {
                composer.U(-2069430769);
                I.d0_2.b("\u2022", null, Palette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 390, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeCallbackWrapper(logoUrl, changed, 9);
        }
    }

    /** Display language of a track, else its label, else "Track N". */
    public static final String trackDisplayName(Tracks.Group group, int index) {
        Format trackFormat = group.getTrackFormat(index);
        String language = trackFormat.language;
        String name = null;
        if (language != null) {
            // The "und" tag is handled the same as having no language, so the track falls back to
            // its label.
            if (K2.k_2.B0(language) || language.equals("und")) {
                language = null;
            }
            if (language != null) {
                // The display name follows the default locale. If it comes back empty for an
                // unrecognised tag, the raw tag is shown instead.
                name = Locale.forLanguageTag(language).getDisplayLanguage();
                if (K2.k_2.B0(name)) {
                    name = language;
                }
            }
        }
        if (name == null) {
            name = trackFormat.label;
            if (name == null) {
                // Numbering is 1-based here, so index 0 shows as "Track 1".
                name = CommonCode.concatInt("Track ", index + 1);
            }
        }
        return name;
    }

	/**
	 * Switches playback to the item at {@code index} and resets the per-item state.
	 * A manual switch ({@code fromFollowAction} false) turns "Follow the action" off.
	 */
	public static final void selectItemAt(
    List playlist,
    IntState selectedIndex,
    ValueState followAction,
    ValueState notice,
    ValueState pendingTrack,
    ValueState selectionPending,
    ValueState pendingPosition,
    ValueState errorMessage,
    LongState position,
    IntState previousIndex,
    IntState elapsedSeconds,
    IntState retryCount,
    ValueState selected,
    IntState selectionCount,
    int index,
    boolean fromFollowAction)
	{
		// An out-of-range index or the already selected item returns without touching any state,
		// so reselecting never resets position or bumps selectionCount.
		if (index < 0 || index >= playlist.size() || index == selectedIndex.getInt()) return;
		// Only a manual switch while Follow the action is on counts as an override; the notice and
		// counter fire once, since the flag is then false.
		if (isFollowActionEnabled(followAction) && !fromFollowAction) {
			followAction.setValue(false);
			FollowActionTracker.overrideCount.incrementAndGet();
			notice.setValue("You took the wheel — Follow the action is off");
		}
		pendingTrack.setValue(null);
		setSelectionPending(selectionPending, false);
		pendingPosition.setValue(null);
		errorMessage.setValue(null);
		setPosition(position, 0L);
		// Must run before selectedIndex is overwritten below, or previousIndex would record the
		// new item instead of the one being left.
		previousIndex.setInt(selectedIndex.getInt());
		elapsedSeconds.setInt(0);
		selectedIndex.setInt(index);
		retryCount.setInt(0);
		setSelected(selected, true);
		// Grows by one per accepted switch; rejected calls leave it unchanged.
		setIndex(selectionCount, selectionCount.getInt() + 1);
	}
	public static final void setIndex(IntState state, int value) {
		state.setInt(value);
	}
	public static final void setSelected(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final void setIntState(IntState state, int value) {
		state.setInt(value);
	}
	public static final boolean isPaused(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setFlag(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final void setLongState(LongState state, long value) {
		state.setLong(value);
	}
	public static final void setRetrying(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final void setVisible(ValueState state, boolean value) {
		state.setValue(value);
	}

	/** The label column of a labelled row (showLabeledText). */
	public static final void TrackLabel(String label, Composer composer, int changed) {
		Texts.text(label, androidx.compose.foundation.layout.c_2.n(EmptyModifier.INSTANCE, 86), Palette.MUTED, Units.sp(12), null,
				null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, changed & 0xe | 3120, 3072, 122864);
	}

	/** Seeks deltaMs from the current position (not before 0), keeps the step for the overlay and shows the controls. */
	public static final void seekRelative(ExoPlayer player, LongState skipAmount, ValueState controlsVisible, IntState controlsKey,
			long deltaMs) {
		player.seekTo(Math.max(player.getCurrentPosition() + deltaMs, 0L));
		skipAmount.setLong(deltaMs);
		controlsVisible.setValue(true);
		controlsKey.setInt(controlsKey.getInt() + 1);
	}

	/**
	 * Watch from the start: the programme on now of a channel that keeps an archive plays from its
	 * beginning (playProgramme gets the channel, the start and the end, and gives the channel on its
	 * archive). False when there is no archive or no programme on now.
	 */
	public static final boolean applyRestartSeek(boolean seekable, Channel channel, B2.f_2 playProgramme,
			ValueState selectionPending, ValueState currentChannel, ValueState controlsVisible, IntState controlsKey) {
		CacheEntry programme = RaceInfoSource.lookup(RaceInfoSource.keyFor(channel)).entry;
		if (channel.catchupDays <= 0 || programme == null) {
			return false;
		}
		currentChannel.setValue(playProgramme.d(channel, programme.startMs, programme.endMs));
		selectionPending.setValue(false);
		controlsVisible.setValue(true);
		controlsKey.setInt(controlsKey.getInt() + 1);
		return true;
	}

	/**
	 * Pause on live: the channel's archive plays from target, the time it was paused at (playFrom
	 * gives the channel on its archive from a start time, null when it has none). pendingPosition
	 * and pendingTimestamp keep that start, so the position plus it is the time shown.
	 */
	public static final boolean applyTimeshift(List playlist, B2.e_2 playFrom, Channel channel, IntState index,
			ValueState pendingPosition, ValueState selectionPending, ValueState currentChannel, ValueState pendingTimestamp,
			IntState retryCount, ValueState controlsVisible, IntState controlsKey, long target) {
		Channel shifted = channel.catchupDays > 0 ? (Channel) playFrom.e(channel, target) : null;
		if (shifted == null) {
			return false;
		}
		pendingPosition.setValue(target);
		pendingTimestamp.setValue(target);
		selectionPending.setValue(false);
		currentChannel.setValue(shifted);
		retryCount.setInt(0);
		controlsVisible.setValue(true);
		controlsKey.setInt(controlsKey.getInt() + 1);
		return true;
	}
	public static final boolean isFollowActionEnabled(ValueState state) {
		// Unboxing throws if the state holds null or a non-Boolean.
		return (Boolean) state.getValue();
	}
	public static final boolean isAutoAdvanceEnabled(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final long getLongState(LongState state) {
		return state.getLong();
	}
	public static final int getIntState(IntState state) {
		return state.getInt();
	}
	public static final long getLongValue(ValueState state) {
		return ((Number) state.getValue()).longValue();
	}
	public static final boolean isPlaybackPaused(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setPlaybackPaused(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final boolean isLoading(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setLoading(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final boolean isShowingControls(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final boolean isTrackSelectionOpen(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setSelectionPending(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final Long getPendingPosition(ValueState state) {
		// Null when no position is pending, as after a switch.
		return (Long) state.getValue();
	}
	public static final void setPosition(LongState state, long value) {
		state.setLong(value);
	}
	public static final int getIntValue(IntState state) {
		return state.getInt();
	}
	public static final Tracks getTracks(ValueState state) {
		return (Tracks) state.getValue();
	}
}
