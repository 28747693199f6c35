/*
 * Draws the player's seek overlay and channel logo as composable functions, and turns a video
 * format or track into the text the player shows. SeekOverlay and ChannelLogo share one shape:
 * they fold the caller's changed bits and per-argument checks into a dirty word, build their
 * layout only when that word's test fails or composer.C() is false, and on every path end by
 * giving composer.u()'s result, when non-null, a restart object holding the original arguments and
 * changed bits. qualityLabel and trackDisplayName are plain functions with no shared state.
 */
package app.player;

import androidx.media3.common.Format;
import androidx.media3.common.Tracks;
import app.sports.Channel;
import java.util.Locale;
import theme.Palette;

/** The seek overlay, the channel logo, and the quality and track labels of the player. */
public abstract class PlayerOverlays {
    public static final long[] skipDelaysMs = {500L, 1500L, 3000L, 5000L};
    /**
     * timestamps refers to the very same array object as skipDelaysMs, so an element written
     * through either field is seen through the other.
     */
    public static final long[] timestamps = skipDelaysMs;
    /**
     * Compiled once when the class loads; the pattern is a single character class of five escaped
     * characters, so each match is exactly one character.
     */
    public static final K2.h_2 superscriptTagRegex = new K2.h_2("[\u1d34\u1d30\u1d41\u1da0\u02e2]");

    /** Seek overlay: live offset, title, progress bar with times, and key hints. */
    public static final void SeekOverlay(String channelName, long positionMs, long bufferedMs, long durationMs,
            boolean isPaused, long liveOffsetMs, L.p_2 composer, int changed) {
        // Slot codes in dirty: channelName 4 or 2, positionMs 32 or 16, bufferedMs 256 or 128,
        // durationMs 2048 or 1024, isPaused 16384 or 8192, liveOffsetMs 131072 or 65536. A slot
        // already set in changed is taken as it is and not checked again.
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
        // The liveOffsetMs slot is ORed only into this test value, not into dirty. Mask 0x12493
        // keeps bit 0 (from changed) and the low bit of each of the six slots; the result is 74898
        // (2+16+128+1024+8192+65536) only when every slot holds its low code and bit 0 is clear.
        // With changed 0 and all six checks false it is 74898, and composer.C() then decides.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.e(liveOffsetMs) ? 131072 : 65536) : dirty) & 0x12493) == 74898
                && composer.C()) {
            composer.P();
        } else {
            X.l_2 baseModifier = X.l_2.a;
            // Each layout node follows one sequence: build the policy, read composer.P and
            // composer.m(), pass the modifier through X.a.d, call composer.Y(), then
            // composer.l(nodeFactory) when composer.O is true or composer.h0() otherwise, then
            // apply measure policy, locals, key hash (only when composer.O is true or composer.L()
            // differs from the key) and modifier, in that order.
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
            // A zero or negative offset draws neither this line nor the 6-unit spacer after it, so
            // the title becomes the first child of the column.
            if (liveOffsetMs > 0L) {
                I.d0_2.b(C.o_2.q("\u23ea  ", ChannelPlayerScreen.formatDuration(liveOffsetMs), " behind live   \u00b7   \u27f5 back to live"),
                        null, Palette.accent, E2.a.I(13), null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 200064, 0, 131026);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 6));
            }
            composer.p(false);
            // When paused, the title gets a pause glyph prefix; while playing it is the bare name.
            String title = isPaused ? CommonCode.concat("\u275a\u275a  ", channelName) : channelName;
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
            String positionText = ChannelPlayerScreen.formatDuration(positionMs);
            long smallTextSize = E2.a.I(13);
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
            // The two divisions below use safeDuration, durationMs passed through K2.l_2.q with
            // 1L, as divisor rather than durationMs itself; the long numerators are widened to
            // float before dividing.
            float safeDuration = K2.l_2.q(durationMs, 1L);
            float bufferedFraction = K2.l_2.t(bufferedMs / safeDuration, 0.0F, 1.0F);
            // playedFraction gets bufferedFraction as its upper bound argument where the buffered
            // value gets 1.0F. Example: positionMs 90000 and bufferedMs 60000 over durationMs
            // 120000 give raw ratios 0.75 and 0.5.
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
            String durationText = ChannelPlayerScreen.formatDuration(durationMs);
            long secondaryColor = Palette.textSecondary;
            long durationTextSize = E2.a.I(13);
            I.d0_2.b(durationText,
                    androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.n(baseModifier,
                    timeWidth), gap, 0.0F, 0.0F, 0.0F, 14), secondaryColor, durationTextSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 10));
            // Only the first action word changes with isPaused: the hint names what OK will do,
            // play while paused and pause while playing.
            I.d0_2.b(isPaused
                    ? "OK play   \u2022   \u25c0 \u25b6 skip 10s   \u2022   \u25b2 audio & subtitles   \u2022   \u27f5 back"
                    : "OK pause   \u2022   \u25c0 \u25b6 skip 10s   \u2022   \u25b2 audio & subtitles   \u2022   \u27f5 back",
                    null, secondaryColor, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131058);
            composer.p(true);
        }
        // Reached on both the build path and the composer.P() path; the restart keeps the caller's
        // changed, not dirty, so a rerun recomputes every slot.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SeekOverlayRestart(channelName, positionMs, bufferedMs, durationMs, isPaused, liveOffsetMs,
                    changed);
        }
    }

    /** Resolution label such as "1080p" or "1080p60"; null when the height is unknown. */
    public static final String qualityLabel(float frameRate, int height) {
        // Bounds are tested from the top down and the first one reached wins: height 1200 gives
        // "1080p", 600 gives "540p", and any height from 1 to 479 gives "SD".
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
            // Zero or negative heights return null before the frame rate is looked at.
            if (height < 1) {
                return null;
            }
            label = "SD";
        }
        int fps;
        // A rate of zero or below counts as 0 fps and adds nothing; positive rates are rounded, so
        // 59.94 becomes 60 and 49.6 becomes 50.
        if (frameRate > 0.0F) {
            fps = Math.round(frameRate);
        } else {
            fps = 0;
        }
        // The rate is appended only at 50 fps or more and from 720 lines up: 1080 at 59.94 gives
        // "1080p60", 2160 at 50 gives "4K50", and 576 at 60 stays "540p".
        return fps >= 50 && height >= 720 ? label + fps : label;
    }

    /** Channel logo image, or a bullet when there is no logo. */
    public static final void ChannelLogo(String logoUrl, L.p_2 composer, int changed) {
        // One slot: logoUrl's code is 4 or 2 unless changed already sets it; the body is skipped
        // only when the low two bits of dirty read 2 and composer.C() is true.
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
            // A null logoUrl and one for which K2.k_2.B0 is true both take the bullet branch; each
            // branch opens with its own key number passed to composer.U.
            if (logoUrl != null && !K2.k_2.B0(logoUrl)) {
                composer.U(-2069427993);
                // dirty & 0xe carries logoUrl's slot bits into the first-argument slot of H1.u.c,
                // and 0x1b0 sets both bits of the second and third slots (16|32 and 128|256) for
                // the literal arguments.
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
            // The wrapper receives logoUrl, the caller's changed and the kind number 9.
            scope.d = new ComposeCallbackWrapper(logoUrl, changed, 9);
        }
    }

    /** Display language of a track, else its label, else "Track N". */
    public static final String trackDisplayName(Tracks.Group group, int index) {
        Format trackFormat = group.getTrackFormat(index);
        String language = trackFormat.language;
        String name = null;
        if (language != null) {
            // "und" is the ISO 639 code for an undetermined language; it is treated like a tag
            // K2.k_2.B0 rejects, so the label or the numbered name is used instead.
            if (K2.k_2.B0(language) || language.equals("und")) {
                language = null;
            }
            if (language != null) {
                // getDisplayLanguage names the language in the default locale, so "de" reads
                // "German" on an English device; when K2.k_2.B0 is true for the result, the raw
                // tag is shown instead.
                name = Locale.forLanguageTag(language).getDisplayLanguage();
                if (K2.k_2.B0(name)) {
                    name = language;
                }
            }
        }
        if (name == null) {
            name = trackFormat.label;
            if (name == null) {
                // Numbering is 1-based: index 0 becomes "Track 1".
                name = CommonCode.concatInt("Track ", index + 1);
            }
        }
        return name;
    }
}
