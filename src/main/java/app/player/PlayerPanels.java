/*
 * Builds two player screens as composable functions and cleans titles for matching. NowPlayingCard
 * keeps a bitmap state, an entrance value and an ExoPlayer in composer slots, registers effects
 * built from them, then stacks an image when the bitmap is present, a scrim, a centred column with
 * a caption and the video view, and a bottom bar with both teams and the status; the four layers
 * all take the same entrance value. ScheduleSheet draws a header with a Close button over one of
 * three bodies chosen from loading and the list. normalizeTitle lower-cases a title and runs it
 * through three patterns.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import app.core.PlayerRenderers;
import app.sports.Channel;
import app.sports.EventItem;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import theme.Palette;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly.
 */
public abstract class PlayerPanels {
    /**
     * Holds the same four values as PlayerOverlays.skipDelaysMs but is a separate array, so
     * writing an element of one does not change the other.
     */
    public static final long[] retryDelaysMs = {500L, 1500L, 3000L, 5000L};

    // Patterns used by normalizeTitle: quality tags, superscript badge letters and runs of whitespace.
    public static final K2.h_2 whitespacePattern = new K2.h_2("\\s+");

    /**
     * Shows a channel's stream in a card over an optional image. item supplies teams, scores,
     * logos, status and the fallback heading; channel, when present, supplies the heading and the
     * stream URL; futureGameCount and futureGameIndex only change the caption; alertLevel goes to
     * StreamStarter.
     */
    public static final void NowPlayingCard(final EventItem item, final Channel channel, final int futureGameCount, final int futureGameIndex, final int alertLevel, L.p_2 composer, final int changed) {
        // boxScope is a static object, yet it takes the first slot (4 or 2) as though it were an
        // argument, which is why item starts at 32/16.
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composer.W(-1003224698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // For item, bit 64 of changed selects which of two checks sets its slot code: 32 when
            // changed, 16 otherwise.
            dirty |= ((changed & 64) == 0 ? composer.f(item) : composer.h(item)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(channel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.d(futureGameCount) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.d(futureGameIndex) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.d(alertLevel) ? 131072 : 65536;
        }
        // Mask 74899 keeps bit 0 and the low bit of all six slots; the body runs unless the masked
        // value is 74898, the sum of the six low codes 2, 16, 128, 1024, 8192 and 65536, or when
        // composer.C() returns false.
        if ((dirty & 74899) != 74898 || !composer.C()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-1721498771);
            // Slot pattern used throughout: composer.L() is compared with the marker L.l_2.a; on a
            // match a new object is built and passed to composer.e0, otherwise the object L()
            // returned is cast and used as it is.
            Object bitmapSlot = composer.L();
            L.V_2 empty = L.l_2.a;
            if (bitmapSlot == empty) {
                // The state starts at null, so early runs draw no image and use the darker scrim
                // until bitmapState holds a non-null value.
                bitmapSlot = L.d_2.Q(null, L.V_2.i);
                composer.e0(bitmapSlot);
            }
            final L.b0_2 bitmapState = (L.b0_2) bitmapSlot;
            composer.p(false);
            n2.n_2 unit = n2.n_2.a;
            composer.U(-1721495478);
            boolean contextChanged = composer.h(context);
            Object loadEffect = composer.L();
            // BackdropLoader is rebuilt when composer.h(context) is true; it is given null as its
            // third argument and is passed to L.d_2.e with unit, a single constant object, as the
            // other argument.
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
                // The entrance value starts at 0.0F; EntranceAnimation and all four EntranceLayer
                // objects receive this same instance.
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
            if (playerSlot == empty) {
                // Built only when the slot is empty: renderers come from PlayerRenderers, and
                // DefaultLoadControl gets 5000 ms minimum and 20000 ms maximum buffer, 1000 ms
                // buffered before playback starts and 2000 ms after a rebuffer. playWhenReady and
                // full volume are set before the player is stored.
                ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context, PlayerRenderers.create(context)).setLoadControl(new DefaultLoadControl.Builder().setBufferDurationsMs(5000, 20000, 1000, 2000).build()).build();
                playerSlot = exoPlayerBuild;
                exoPlayerBuild.setPlayWhenReady(true);
                exoPlayerBuild.setVolume(1.0F);
                composer.e0(playerSlot);
            }
            final ExoPlayer exoPlayer = (ExoPlayer) playerSlot;
            composer.p(false);
            // Called on every run with the one stored player, not a new one.
            PlayerEffects.ObservePlayer(exoPlayer, composer, 0);
            composer.U(-1721454920);
            boolean playerChanged = composer.h(exoPlayer);
            Object releaseEffect = composer.L();
            if (playerChanged || releaseEffect == empty) {
                // Kind 5 wraps this player and is passed to L.d_2.c with unit; it is rebuilt only
                // when composer.h(exoPlayer) is true.
                releaseEffect = new PlayerCallback(exoPlayer, 5);
                composer.e0(releaseEffect);
            }
            B2.c_2 releaseBlock = (B2.c_2) releaseEffect;
            composer.p(false);
            L.d_2.c(unit, releaseBlock, composer);
            // streamKey is the argument given to L.d_2.e with playBlock; it is null when channel
            // is null or has no streamUrl.
            String streamKey = channel != null ? channel.streamUrl : null;
            composer.U(-1721452011);
            // (dirty & 458752) == 131072 means alertLevel's slot holds its high code, (dirty &
            // 896) == 256 the same for channel; either, or composer.h(exoPlayer), makes a new
            // StreamStarter with the current channel, alertLevel and player. The non-short-circuit
            // | calls composer.h(exoPlayer) on every run.
            boolean playChanged = ((dirty & 458752) == 131072) | ((dirty & 896) == 256) | composer.h(exoPlayer);
            Object playEffect = composer.L();
            if (playChanged || playEffect == empty) {
                playEffect = new StreamStarter(channel, alertLevel, exoPlayer, null);
                composer.e0(playEffect);
            }
            B2.e_2 playBlock = (B2.e_2) playEffect;
            composer.p(false);
            L.d_2.e(playBlock, composer, streamKey);
            // Read after the effects are registered, so this run draws whatever value bitmapState
            // holds at this point.
            final Bitmap bitmap = (Bitmap) bitmapState.getValue();
            composer.U(-1721425550);
            X.l_2 modifierRoot = X.l_2.a;
            L.Z0_2 backdropState;
            // Without a bitmap no image node and no EntranceLayer kind 1 are made; backdropState
            // points at bitmapState in both branches, so the scrim check reads the same state
            // either way.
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
                // 26 is passed to b0.a as both of its first two values, with 0 and true after
                // them.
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
                // Kinds 1 to 4 give the image, scrim, centred column and bottom bar each its own
                // EntranceLayer over the one entrance value; each is rebuilt only when
                // composer.h(entrance) is true.
                scrimLayerSlot = new EntranceLayer(entrance, 2);
                composer.e0(scrimLayerSlot);
            }
            B2.c_2 scrimLayer = (B2.c_2) scrimLayerSlot;
            composer.p(false);
            X.o_2 scrimLayered = androidx.compose.ui.graphics.a.a(scrimBase, scrimLayer);
            long black = e0.v_2.b;
            // The scrim is lighter over an image: black at alpha 0.45 when a bitmap is present,
            // 0.62 without one.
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
            // Every layout node here follows one sequence: composer.Y(), then
            // composer.l(nodeConstructor) when composer.O is true or composer.h0() otherwise, then
            // measure policy, locals, key hash (only when composer.O is true or composer.L()
            // differs from the key) and modifier, in that order.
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
            // The heading is the channel's name when channel and its name are both non-null, and
            // item.displayTitle() otherwise; the assignment inside the condition keeps the name
            // for the append.
            if (channel == null || (heading = channel.name) == null) {
                heading = item.displayTitle();
            }
            label.append(heading);
            // The next-game part appears only for two or more future games and counts from 1:
            // futureGameIndex 0 with futureGameCount 3 adds "(1 of 3)".
            if (futureGameCount > 1) {
                label.append(C.o_2.o("   \u00b7   \u25b2 next game (", futureGameIndex + 1, " of ", futureGameCount, ")"));
            }
            String labelText = label.append("   \u00b7   \u2190 back to your show").toString();
            I.d0_2.b(labelText, null, Palette.mutedText, E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            float gap = 10;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, gap));
            // 0.6F and 1.7777778F (16 divided by 9) are the values this box is given; the clip and
            // the 2-wide frame after it share the corner of 16.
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
                // Kind 6 wraps the same stored player and is the factory passed to
                // androidx.compose.ui.viewinterop.a.b; it is rebuilt only when
                // composer.h(exoPlayer) is true.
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
            // gap, 10, is reused here as the corner of both the bar's fill and its 1-wide frame.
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
            // Home comes before away in this column, with a 6-unit spacer on each side of the
            // divider between them.
            ChannelPlayerScreen.showLabeledText(item.homeName, item.homeScore, item.homeLogo, composer, 0);
            float dividerGap = 6;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, dividerGap));
            w.l_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(modifierRoot,
                    190), hairline), e0.v_2.c(white, 0.12F), rectangle), composer, 6);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, dividerGap));
            ChannelPlayerScreen.showLabeledText(item.awayName, item.awayScore, item.awayLogo, composer, 0);
            composer.p(true);
            // This divider passes 1 and 64 where the team divider passed 190 and 1; it sits in the
            // row between the teams column and the status column.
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
            // A status for which K2.k_2.B0 is true is shown as "LIVE"; any other status is shown
            // unchanged in a 74-wide text.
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
            // NowPlayingCardRestart keeps every argument and the caller's changed flags, not dirty, so
            // a rerun recomputes all slot codes from the start.
            scope.d = new NowPlayingCardRestart(item, channel, futureGameCount, futureGameIndex, alertLevel, changed);
        }
    }

    /**
     * Lower-casing uses Locale.ROOT so the result does not depend on the default locale, under
     * which "I" can lower-case differently. A null str throws at this call.
     */
    public static final String normalizeTitle(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        // The patterns run in the order quality tag, badge, whitespace, each given " ", so
        // whitespacePattern acts on the spaces the first two leave; K2.k_2.X0 receives that result
        // and toString turns it into a String.
        return K2.k_2.X0(whitespacePattern.e(ChannelPlayerScreen.badgePattern.e(ChannelPlayerScreen.qualityTagPattern.e(lowerCase, " "), " "), " ")).toString();
    }

    /**
     * loading and list decide which of three bodies fills the area below the header. onClose goes
     * to the Close button, and favoriteKeys, onTogglePlaying and onSelectedGuideIndexChange pass
     * straight to the grid.
     */
    public static final void ScheduleSheet(final List list, final boolean loading, final B2.c_2 onPlay, final B2.a onClose, final Set favoriteKeys, final B2.c_2 onTogglePlaying, final B2.c_2 onSelectedGuideIndexChange, X.o_2 modifier, L.p_2 composer, final int changed) {
        composer.W(-429021982);
        // Eight slots: list 4/2, loading 32/16, onPlay 256/128, onClose 2048/1024, favoriteKeys
        // 16384/8192, onTogglePlaying 131072/65536, onSelectedGuideIndexChange 1048576/524288,
        // modifier 8388608/4194304; i2, i3 and i4 are only steps in building one word.
        int i2 = (changed & 6) == 0 ? (composer.h(list) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            i2 |= composer.g(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.h(onPlay) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.h(onClose) ? 2048 : 1024;
        }
        int i3 = i2;
        if ((changed & 24576) == 0) {
            i3 |= composer.h(favoriteKeys) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i3 |= composer.h(onTogglePlaying) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i3 |= composer.h(onSelectedGuideIndexChange) ? 1048576 : 524288;
        }
        int i4 = i3;
        if ((12582912 & changed) == 0) {
            i4 |= composer.f(modifier) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the eight low codes; the body runs unless every slot holds its low
        // code with bit 0 clear and composer.C() is true.
        if ((i4 & 4793491) != 4793490 || !composer.C()) {
            X.l_2 modifierRoot = X.l_2.a;
            // The caller's modifier is the base, so anything it carries comes before the 1.0F and
            // 0.66F values and the gradient added here.
            X.o_2 sheetSize = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    0.66F);
            Float topStop = 0.0F;
            long black = e0.v_2.b;
            // Three stops: 0.0 at black alpha 0.72, 0.25 at 0.93 and 1.0 at 0.97, passed to
            // A.e_2.D as pairs of stop and colour.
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
            // While loading the header shows the loading text even if list already has items;
            // otherwise list.size() and " listings" go to Messages.join.
            String strS = loading ? "Loading schedule\u2026" : Messages.join(list.size(), " listings");
            long mutedText = Palette.mutedText;
            I.d0_2.b(strS, null, mutedText, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            w.a.b(composer, t1.a.v(1.0F));
            // ((i4 >> 6) & 112) moves onClose's slot from 1024/2048/4096 to 16/32/64,
            // ActionButton's second slot, and 6 fills the first slot for the literal "Close"; an
            // onClose code of 2048 gives flags 38.
            ActionButtons.ActionButton("Close", onClose, null, false, composer, ((i4 >> 6) & 112) | 6, 12);
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierRoot, bottomPadding));
            X.g center = X.b_2.h;
            // The grid is chosen whenever list has items, even during a load; the accent-coloured
            // I.N_2.a shows only while loading with no items, and the empty message only when not
            // loading with no items.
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
                // bits 1 to 3 (mask 14). onPlay moves from 128/256 down to 16/32 through the shift
                // by 3. favoriteKeys, onTogglePlaying and onSelectedGuideIndexChange keep masks 57344,
                // 458752 and 3670016 because they are the fifth to seventh arguments in both calls.
                // 3072 fills the fourth slot for the literal false.
                ScheduleList.ScheduleGrid(list, onPlay, null, false, favoriteKeys, onTogglePlaying, onSelectedGuideIndexChange, null, null, null, null, null, null, composer, (i4 & 14) | 3072 | ((i4 >> 3) & 112) | (i4 & 57344) | (458752 & i4) | (i4 & 3670016), 0, 8068);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.P();
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart keeps the caller's changed, not i4, together with every argument
            // including modifier.
            scope.d = new ScheduleSheetRestart(list, loading, onPlay, onClose, favoriteKeys, onTogglePlaying, onSelectedGuideIndexChange, modifier, changed);
        }
    }
}
