/*
 * Builds the on-screen programme strip for a playing channel, ranks channel titles by the quality
 * markers they carry, and turns a stream URL into a playable media item with a MIME type guessed
 * from its extension. The two static helpers are self-contained. showProgramDetails works in four
 * steps. It first derives per-parameter change bits from the flags and the composer. It then
 * either skips the body or emits, in order, a channel-switch column with the logo, a divider, an
 * info card, an optional bet-slip QR card and an optional next-programme card. The current/next
 * programme pair and the progress fraction are cached in composer slots between calls. Finally,
 * the method hands its arguments to a restart object so it can be run again later.
 */
package app.player;

import androidx.media3.common.MediaItem;
import app.sports.CacheEntry;
import app.sports.Channel;
import app.sports.EventItem;
import app.sports.PlayerDefaults;
import app.sports.RaceInfoSource;
import app.theme.AppColors;
import java.util.Locale;

/** The programme details row over the player, the quality rank of a channel title and the media item for a stream URL. */
public abstract class ProgramDetails {
    /**
     * Returns a rank from 0 to 3; higher means a better quality marker was found in the title.
     * Markers are tested from best to worst, and the first hit decides the result. Because "fhd"
     * is tested before "hd", a title matching both gets 2, not 1.
     */
    public static final int qualityRank(String title) {
        // Locale.ROOT keeps the lowercasing the same on every device locale, so the ASCII markers
        // below compare the same way everywhere.
        String t = title.toLowerCase(Locale.ROOT);
        int i = 0;
        if (K2.k_2.o0(t, "4k", false) || K2.k_2.o0(t, "uhd", false) || K2.k_2.o0(t, "8k", false)) {
            return 3;
        } else if (K2.k_2.o0(t, "fhd", false)) {
            i = 2;
        } else if (K2.k_2.o0(t, "hd", false) || K2.k_2.o0(title, "ᴴᴰ", false)) {
            i = 1;
        }
        // Stays 0 when no marker test succeeds, for example for a plain channel name.
        return i;
    }

    // Picks a MIME type from the URL's extension, ignoring any query string.
    public static final MediaItem buildMediaItem(String url) {
        n2.k_2 defaults = PlayerDefaults.lazyDefaults;
        // Lowercasing the path lets uppercase extensions such as ".MP4" match the lowercase
        // suffixes tested below.
        String path = K2.k_2.T0(url, '?').toLowerCase(Locale.ROOT);
        String mimeType = null;
        // The tests are exclusive, so at most one MIME type is chosen; any other extension leaves
        // mimeType null.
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
        // The untouched url, with its original case and any query string, is what goes into the
        // item; the lowercased path is used only for the extension test.
        MediaItem.Builder builderUri = builder.setUri(url);
        // With no recognised extension, the builder gets no MIME type at all rather than a default
        // one.
        if (mimeType != null) {
            builderUri.setMimeType(mimeType);
        }
        return builderUri.build();
    }

    /**
     * flags packs a 3-bit group per parameter in order: channel in bits 0-2, number 3-5,
     * isFavorite 6-8, availableAudioTracks 9-11, matchedEvent 12-14 (bit 15 picks the comparison
     * call) and raceLabel 16-18. A group left at 0 by the caller is filled in below from the
     * composer.
     */
    public static final void showProgramDetails(Channel channel, int number, boolean isFavorite, int availableAudioTracks, EventItem matchedEvent, String raceLabel, L.p_2 composer, int flags) {
        composer.W(-688660310);
        int dirty;
        // For each group that is still 0, the composer check sets the group's higher bit (4
        // shifted) on a true result and its lower bit (2 shifted) on false. A group the caller
        // already set is kept as passed.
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
            // Bit 0x8000 in flags switches the check on matchedEvent from composer.f to
            // composer.h.
            dirty |= ((0x8000 & flags) == 0 ? composer.f(matchedEvent) : composer.h(matchedEvent)) ? 16384 : 8192;
        }
        int flags2 = (0x30000 & flags) == 0 ? dirty | (composer.f(raceLabel) ? 131072 : 65536) : dirty;
        // The mask keeps bit 0 plus the lower status bit of each of the six groups. Example: flags
        // 0 with every check false gives 2+16+128+1024+8192+65536 = 74898, which matches the mask.
        // Only in that all-false case, and when composer.C() is also true, does the body run
        // composer.P() instead of emitting anything.
        if ((0x12493 & flags2) == 74898 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1375617846);
            // The program cache is keyed on channel.id, not on the whole channel object.
            boolean channelChanged = composer.f(channel.id);
            int tracksBits = flags2 & 0x1c00;
            // tracksBits equal to 2048 means the audio-track group reported true. So the
            // current/next pair is rebuilt when the channel id check is true or the track-count
            // group is true, not merely with the passage of time.
            boolean programsInvalid = channelChanged | tracksBits == 2048;
            Object programs = composer.L();
            L.V_2 empty = L.l_2.a;
            // L.l_2.a marks a slot that holds no value yet, so the first composition always
            // computes the pair.
            if (programsInvalid || programs == empty) {
                programs = RaceInfoSource.currentAndNext(RaceInfoSource.programsFor(channel));
                composer.e0(programs);
            }
            // Field d of the pair is read as the current programme and e as the next one. Both may
            // be null, and every later use checks for that.
            n2.g programPair = (n2.g) programs;
            composer.p(false);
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
            // composer.O selects between composer.l(nodeFactory) and composer.h0(). The same
            // two-way step, followed by the policy, locals, key-hash and modifier setters, repeats
            // for every row, box and column node below.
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
            // The key hash is written only when composer.O is true or the slot's stored value
            // differs from rowKeyHash.
            if (composer.O || !C2.k_2.a(composer.L(), rowKeyHash)) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, rowMaterialized);
            w.I_2 rowScope = w.I_2.b;
            long baseColor = e0.v_2.c;
            // The same small glyph sits above and below the logo at 55% alpha, framing the logo as
            // the channel-switch control.
            I.d0_2.b("\u2303", null, e0.v_2.c(baseColor, 0.55F), E2.a.I(18), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3462, 0, 131058);
            float gapSmall = 6;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapSmall));
            // The logo tile is 58 in size, clipped with a corner of 10 and filled with a colour
            // derived from channel.colorSeed, so a channel without a logo still gets its own tint.
            X.o_2 logoSize = androidx.compose.foundation.layout.c_2.k(base, 58);
            float gapMedium = 10;
            X.o_2 logoClip = E2.a.q(logoSize, B.e_2.b(gapMedium));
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
            // A null logo URL, or one for which K2.k_2.B0 is true, shows the fixed glyph instead
            // of starting an image load.
            if (url == null || K2.k_2.B0(url)) {
                composer.U(-1806234807);
                I.d0_2.b("\ud83d\udcfa", null, 0L, E2.a.I(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062);
                composer.p(false);
            } else {
                composer.U(-1806161058);
                u0.J_2 contentScale = u0.h_2.b;
                X.o_2 logoPadding = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c, 7);
                // These slots come from ProgramDetailsLambdas: an empty slot while loading and the
                // fixed glyph on failure.
                T.a loading = ProgramDetailsLambdas.logoLoading;
                T.a fallback = ProgramDetailsLambdas.logoFallback;
                H1.u.e(channel.logoUrl, null, logoPadding, loading, fallback, null, null, contentScale, composer, 1597872, 48, 128936);
                composer.p(false);
            }
            // Closes the logo box node opened above; the true argument here differs from the false
            // used for the plain groups.
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapSmall));
            I.d0_2.b("\u2304", null, e0.v_2.c(baseColor, 0.55F), E2.a.I(18), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3462, 0, 131058);
            float gapLarge = 16;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
            X.o_2 dividerHeight = androidx.compose.foundation.layout.c_2.g(base, 70);
            float hairline = 1;
            // A divider 70 high and 1 wide, in the base colour at 18% alpha, separates the channel
            // controls from the info card.
            w.l_2.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.n(dividerHeight, hairline),
                    e0.v_2.c(baseColor, 0.18F), rectShape), composer, 6);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
            // The info card takes weight 1.0 of the remaining row width. It is capped with the
            // value 560, rounded by 28 and tinted at 12% alpha.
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
            // raceLabel takes priority over matchedEvent, and each of the three branches opens a
            // group with its own key. This keeps the slot layout separate for each case.
            if (raceLabel != null) {
                composer.U(-1804720023);
                long labelColor = e0.O_2.w();
                long labelSize = E2.a.I(19);
                K0.k_2 labelWeight = K0.k_2.e;
                I.d0_2.b(raceLabel, null, labelColor, labelSize, null, e3.l_2.z(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        flags2 >> 15 & 0xe | 0x30d80, 3120, 120786);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 8));
                composer.s();
            } else if (matchedEvent != null) {
                composer.U(-1804380387);
                // flags2 >> 12 & 0xe moves matchedEvent's bits (13-14) into the callee's first
                // group, and OR 8 sets bit 3.
                ChannelPlayerScreen.showProgramInfo(matchedEvent, composer, flags2 >> 12 & 0xe | 8);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 8));
                composer.s();
            } else {
                composer.U(-1804266555);
                composer.s();
            }
            String title;
            // The headline falls back to the channel's display name when there is no current
            // programme or its title is null.
            if (current == null || (title = current.title) == null) {
                title = channel.displayName();
            }
            long titleColor = e0.O_2.w();
            long titleSize = E2.a.I(18);
            K0.k_2 titleWeight = K0.k_2.e;
            I.d0_2.b(title, null, titleColor, titleSize, null, e3.l_2.z(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    200064, 3120, 120786);
            // With a current programme the subtitle reads, for example, "Name  ·  Ch 7" because
            // the title line already shows the programme. Without one it reads just "Ch 7", since
            // the name is already the headline.
            I.d0_2.b(current != null ? channel.displayName() + "  \u00b7  Ch " + number : ComposeOutlines.concat("Ch ", number), null, AppColors.secondaryText(), E2.a.I(12), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, gapMedium));
            composer.U(-58172813);
            if (current != null) {
                composer.U(-58170056);
                long startMs = current.startMs;
                boolean startChanged = composer.e(startMs);
                long endMs = current.endMs;
                // The fraction is cached and rebuilt only when startMs, endMs or the audio-track
                // group changes, so it does not advance just because time passes between
                // compositions.
                boolean progressInvalid = startChanged | composer.e(endMs) | tracksBits == 2048;
                Object progressValue = composer.L();
                if (progressInvalid || progressValue == empty) {
                    // Share of the current program already elapsed, clamped to [0, 1].
                    float duration = endMs - startMs;
                    float fraction = 0.0F;
                    // A zero or negative duration keeps the fraction at 0 and avoids dividing by
                    // it. Example: start 1000, end 5000 and now 3000 give 2000 / 4000.0 = 0.5.
                    if (!(duration <= 0.0F)) {
                        fraction = K2.l_2.t((System.currentTimeMillis() - startMs) / duration, 0.0F, 1.0F);
                    }
                    progressValue = fraction;
                    composer.e0(progressValue);
                }
                float progress = ((Number) progressValue).floatValue();
                // Closes the group opened just before the progress cache, before the time-bar row
                // starts.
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
                I.d0_2.b(ChannelPlayerScreen.formatClockTime(startMs), null, AppColors.secondaryText(), E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapMedium));
                // The track spans the full width at a height of 4, in the base colour at 25%
                // alpha. The filled bar drawn inside it is sized by progress.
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
                // The fill width is the cached progress fraction of the track, so 0.5 fills half
                // and 0 draws an empty bar.
                w.l_2.a(androidx.compose.foundation.a.c(E2.a.q(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base),
                        progress), B.e_2.b(trackRadius)), e0.O_2.w()), composer, 0);
                composer.r();
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapMedium));
                I.d0_2.b(ChannelPlayerScreen.formatClockTime(endMs), null, AppColors.secondaryText(), E2.a.I(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                composer.r();
                // The 12 gap after the time bar exists only when a current programme exists, so
                // the hint row moves up when it is missing.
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
            // A column spaced by 2 holds the three identical bars drawn by the loop below, which
            // act as a small menu mark before the favourite hint.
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
            for (int i = 0; i < 3; i++) {
                w.l_2.a(androidx.compose.foundation.a.c(E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(base,
                        gapLarge), 3), B.e_2.b(hairline)), AppColors.mutedColor()), composer, 0);
            }
            composer.s();
            composer.r();
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gapLarge));
            // The star glyph and its colour both follow isFavorite: a fixed colour when set, and
            // the base colour at 70% alpha otherwise.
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
            // The hint text tells the user what pressing OK will do next, so it flips with the
            // favourite state.
            String str = isFavorite ? "OK removes favorite" : "OK favorite";
            int LinearProgressIndicatorBgColor = e0.v_2.h;
            I.d0_2.b(str, null, e0.v_2.c(e0.O_2.w(), 0.5F), E2.a.I(11), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3456, 0, 131058);
            composer.U(-1571976391);
            // The rewind badge is shown only for channels with a positive catch-up window that
            // also have a current programme to restart.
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
            // These two closes end the hint row and then the info card column, so the QR card and
            // the next-programme card below sit directly in the outer row.
            composer.r();
            composer.r();
            composer.U(537149248);
            // The bet-slip QR card appears whenever either a matched event or a race label is
            // present, the same condition that fills the top of the info card.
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
                // The QR code is drawn at size 92 above a two-line caption.
                QrCodeImage.show(slipUrl, null, 92, composer, 390);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, gapSmall));
                I.d0_2.b("Scan to add\nyour bet slip", null, e0.v_2.c(e0.O_2.w(), 0.85F), E2.a.I(11), null, null, null,
                        0L, null, Q0.i_2.a(), E2.a.I(14), 0, false, 0, 0, null, null, composer, 3462, 6, 129522);
                composer.r();
            }
            composer.s();
            composer.U(537180891);
            // The next-programme card, fixed at 240 wide, is added only when the cached pair has a
            // next entry.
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
                // The line joins the start time, two spaces and the title; a null title becomes an
                // empty string, leaving just the time.
                I.d0_2.b(t1.a.s(ChannelPlayerScreen.formatClockTime(next.startMs), "  ").append(next.title != null ? next.title : "").toString(), null, e0.O_2.w(), E2.a.I(14), null, K0.k_2.h,
                        null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120786);
                composer.r();
            }
            composer.s();
            // Closes the outer row opened at the top of the body.
            composer.r();
        }
        // When composer.u() returns a scope, that scope is given a ProgramDetailsRestart holding
        // the same arguments and flags. A null result registers nothing.
        L.r0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // The restart object gets the incoming flags, not flags2, so the change bits are
            // worked out again when it runs.
            recomposeScope.f(new ProgramDetailsRestart(channel, number, isFavorite, availableAudioTracks, matchedEvent, raceLabel, flags));
        }
    }
}
