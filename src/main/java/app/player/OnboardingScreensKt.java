/*
 * Compose screens for a multi-step onboarding flow that picks countries, genres, leagues, teams,
 * channel groups and single channels, plus the rows, tiles and headers those steps draw.
 * onboardingContent owns the shared state: selected group keys, hidden channel keys, selected
 * country keys, the step holder, the locals dialog flag, two c0.o_2 values and a focused index. It
 * chooses the title, hint, content and footer buttons from the step's ordinal, then passes state
 * and edit lambdas down to groupTileList, itemList, groupSelector, groupPicker and channelList.
 * Each method that takes a composer packs its arguments into three-bit change fields, can skip its
 * body when every field reads 2, caches lambdas and derived lists keyed on those fields, and ends
 * by handing an object built from its arguments to the scope returned by composer.u().
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import app.sports.CountryGroup;
import app.sports.LocaleCodes;
import app.sports.SportsCatalog;
import app.theme.AppColors;
import app.ui.BackAction;
import app.ui.DoneLambda;
import app.ui.LoadProgress;
import app.ui.NextStepLambda;
import app.ui.SelectionLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, the nonCountryKeywords list plus the screen methods, and nothing in
 * it creates an instance; being abstract does not change how the static methods are called.
 */
public abstract class OnboardingScreensKt {
    /**
     * Marker list taken from LocaleCodes.nonCountryMarkers. While onboardingContent builds the
     * default selection, it tests each upper-cased category name against every entry, and one
     * passing marker is enough to leave that name out.
     */
    public static final List nonCountryKeywords = LocaleCodes.nonCountryMarkers;

    /**
     * Draws one full-width checkbox row: an 18 by 18 box filled with AppColors.accent and showing
     * a tick when checked, the text from LocaleCodes.displayName, and the count on the right only
     * when count is above zero. The whole row takes focus and clicks, and onClick is wrapped again
     * only when its own change field says so.
     */
    public static final void checkRow(String name, int count, boolean checked, B2.a onClick, L.p_2 composer,
            int changed) {
        composer.W(-1070881582);
        int dirty;
        // Each parameter owns a three-bit field of changed: name at bits 1-3, count at 4-6,
        // checked at 7-9 and onClick at 10-12, with bit 0 kept apart. When the caller left a field
        // at zero, the method fills it by comparing the argument: 4 if the comparison returns
        // true, 2 if it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each field. 1170 is 2 + 16 + 128 + 1024, the value
        // when all four comparisons returned false and bit 0 is clear. Only then, and only if
        // composer.C() also returns true, is the body passed over. A single field holding 4, such
        // as a new onClick (2048), forces the full body.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1385931047);
            // The focus flag starts at Boolean.FALSE and is built only when the value read back
            // equals the L.l_2.a marker. Later passes reuse the same flag, so the highlight is not
            // reset by a redraw.
            Object cachedFocus = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedFocus == empty) {
                cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                composer.e0(cachedFocus);
            }
            L.b0_2 focused = (L.b0_2) cachedFocus;
            composer.p(false);
            B.d_2 shape = B.e_2.b(8);
            X.l_2 base = X.l_2.a;
            X.o_2 clipped = E2.a.q(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c_2.e(base, 1.0F),
                    36, 0.0F, 0.0F, 0.0F, 14), shape);
            // Focus alone drives the look here. A focused row gets AppColors.highlightBackground
            // and a border of width 2 in e0.v_2.c. An unfocused row uses e0.v_2.f for the fill and
            // the border, with width 0, whatever checked is.
            long background = ((Boolean) focused.getValue()).booleanValue() ? AppColors.highlightBackground : e0.v_2.f;
            A.e_2 rectangle = e0.O_2.a_2;
            X.o_2 bordered = d0.h_2.e(androidx.compose.foundation.a.b(clipped, background, rectangle),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0,
                    ((Boolean) focused.getValue()).booleanValue() ? e0.v_2.c : e0.v_2.f, shape);
            composer.U(-1385915311);
            Object cachedOnFocus = composer.L();
            if (cachedOnFocus == empty) {
                // The focus callback needs only the flag, so like the flag it is built once, when
                // the slot reads back as the empty marker, and is never rebuilt from arguments.
                cachedOnFocus = new FocusStateLambda(focused, 26);
                composer.e0(cachedOnFocus);
            }
            X.o_2 focusable = C.o_2.j(composer, false, bordered, (B2.c_2) cachedOnFocus, -1385913724);
            // clickChanged is set only when onClick's field equals 2048 (4 << 9), which means its
            // comparison returned true. A caller passing a new lambda gets a new ClickLambda; an
            // unchanged one keeps the cached wrapper.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickLambda(12, onClick);
                composer.e0(cachedClick);
            }
            B2.a clickAction = (B2.a) cachedClick;
            composer.p(false);
            X.o_2 clickable = d0.d_2.q(focusable, false, null, clickAction, 7);
            float corner = 9;
            X.o_2 padded = androidx.compose.foundation.layout.a.k(clickable, 14, corner);
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            // The row node is set up in a fixed order. The key hash, local map and modifier are
            // read first. Then l(constructor) is called when composer.O is true, and h0()
            // otherwise. After that the measure policy, local map, key hash and modifier are
            // applied, and the key hash is written only when composer.O is true or the stored
            // value differs from keyHash. The later nodes in this class repeat that order.
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 rowModifier = X.a.d(composer, padded);
            w0.g.c.getClass();
            w0.k_2 constructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            w0.e_2 setLocalMap = w0.f_2.d;
            L.d_2.c0(setLocalMap, composer, localMap);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, rowModifier);
            float boxSize = 18;
            // The box reuses corner (9) for its B.e_2.b shape. When checked, both its fill and its
            // border switch to AppColors.accent. Unchecked, it is filled with e0.v_2.f and
            // outlined with AppColors.border, always with border width 1.
            X.o_2 checkBox = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(base,
                    boxSize), boxSize), B.e_2.b(corner)), checked ? AppColors.accent : e0.v_2.f, rectangle), 1,
                    checked ? AppColors.accent : AppColors.border, B.e_2.b(corner));
            u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
            int boxKeyHash = composer.P;
            L.m0_2 boxLocalMap = composer.m();
            X.o_2 boxModifier = X.a.d(composer, checkBox);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
            L.d_2.c0(setLocalMap, composer, boxLocalMap);
            if (composer.O || !C2.k_2.a(composer.L(), boxKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, boxModifier);
            composer.U(-1980855024);
            // The tick is emitted only for checked rows, inside the box just built and before that
            // box's closing p(true).
            if (checked) {
                I.d0_2.b("\u2713", null, e0.v_2.c, E2.a.I(10), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026);
            }
            composer.p(false);
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 12));
            // The shown text comes from LocaleCodes.displayName rather than the raw name, while
            // the restart object below keeps the raw name.
            String displayName = LocaleCodes.displayName(name);
            long textColor = checked ? AppColors.textPrimary : AppColors.textSecondary;
            long textSize = E2.a.I(13);
            I.d0_2.b(displayName, t1.a.v(1.0F), textColor, textSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 3072, 3120, 120816);
            composer.U(558307999);
            // A count of zero or less draws no number, so an entry with nothing to count shows
            // only its name.
            if (count > 0) {
                I.d0_2.b(String.valueOf(count), null, AppColors.textTertiary, E2.a.I(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
        }
        // The restart object receives changed exactly as the caller gave it, not the dirty value
        // computed above.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CheckRowRestart(name, count, checked, onClick, changed, 1);
        }
    }

    /**
     * Lists the channels of the given groups, with hidden toggling handled by H1.SetupListContent.
     */
    public static final void channelList(P.c_2 groups, Map channelsByCategory, V.u hidden, B2.c_2 onHiddenChanged,
            L.p_2 composer, int changed) {
        // Same field layout as checkRow: groups at bits 1-3, channelsByCategory at 4-6, hidden at
        // 7-9 and onHiddenChanged at 10-12, with the same 0x493/1170 skip test.
        composer.W(-1536049024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(channelsByCategory) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(hidden) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onHiddenChanged) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            composer.U(1644165692);
            // The flat channel list is recomputed only when groups or channelsByCategory compares
            // changed, or on the first pass. It walks the groups in iteration order and appends
            // each group's list from the map. A key missing from the map gives null, which is
            // replaced by o2.u.d before appending, so an absent group does not throw. Example:
            // groups [A, B], with A mapped to [a1, a2] and B absent, gives a1, a2 and then
            // whatever o2.u.d contributes.
            boolean inputsChanged = composer.f(groups) | composer.f(channelsByCategory);
            Object cachedChannels = composer.L();
            L.V_2 empty = L.l_2.a;
            if (inputsChanged || cachedChannels == empty) {
                ArrayList collected = new ArrayList<>();
                cachedChannels = collected;
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    List groupChannels = (List) channelsByCategory.get((String) groupIterator.next());
                    if (groupChannels == null) {
                        groupChannels = o2.u.d;
                    }
                    o2.s_2.e0(collected, groupChannels);
                }
                composer.e0(cachedChannels);
            }
            List channels = (List) cachedChannels;
            composer.p(false);
            composer.U(1644169673);
            // An empty result shows a centred hint instead of the list and returns early. That
            // happens when no groups are picked or when none of the picked groups has channels.
            // Before returning, this branch issues p(true) and p(false) and attaches its own
            // restart object with last argument 0, so the later attachment with 1 is not reached.
            if (channels.isEmpty()) {
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
                int keyHash = composer.P;
                L.m0_2 localMap = composer.m();
                X.o_2 boxModifier = X.a.d(composer, fillMaxSize);
                w0.g.c.getClass();
                w0.k_2 constructor = w0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                L.d_2.c0(w0.f_2.e, composer, boxPolicy);
                L.d_2.c0(w0.f_2.d, composer, localMap);
                w0.e_2 setKeyHash = w0.f_2.f;
                if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.c0(w0.f_2.c, composer, boxModifier);
                I.d0_2.b("Pick some groups first, then you can switch off individual channels.", null,
                        AppColors.textSecondary, E2.a.I(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3462, 0, 131058);
                composer.p(true);
                composer.p(false);
                L.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new ChannelListRestart(groups, channelsByCategory, hidden, onHiddenChanged, changed, 0);
                }
                return;
            }
            composer.p(false);
            w.I_2 startArrangement = w.g.a;
            w.d_2 spacing = new w.d_2(8);
            w.C_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 16, 7);
            composer.U(1644184387);
            // The item content is rebuilt when the channel list or the hidden set compares
            // changed, or when onHiddenChanged's field equals 2048 (4 << 9). The new
            // H1.SetupListContent then holds the current list, set and callback.
            boolean contentChanged = composer.h(channels) | composer.h(hidden) | (dirty & 0x1c00) == 2048;
            Object cachedContent = composer.L();
            if (contentChanged || cachedContent == empty) {
                cachedContent = new H1.SetupListContent(channels, hidden, onHiddenChanged, 16);
                composer.e0(cachedContent);
            }
            B2.c_2 content = (B2.c_2) cachedContent;
            composer.p(false);
            d0.d_2.d(null, null, contentPadding, false, spacing, null, null, false, content, composer, 24960, 235);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChannelListRestart(groups, channelsByCategory, hidden, onHiddenChanged, changed, 1);
        }
    }

    /**
     * Draws one selectable tile: an optional 76 by 56 logo box, then a column with the name and
     * the subtitle, then a 22 by 22 mark filled with AppColors.accent and ticked when selected.
     * When showLogo is true, logoUrl decides between an image call with a LogoFallback and
     * logoInitials. When showLogo is false, neither logoUrl nor colorIndex is used for drawing.
     */
    public static final void groupTile(String name, String subtitle, Integer colorIndex, boolean selected,
            B2.a onClick, String logoUrl, boolean showLogo, L.p_2 composer, int changed) {
        composer.W(-2084624258);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(colorIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(logoUrl) ? 131072 : 65536;
        }
        // The seventh field, showLogo at bits 19-21, is folded in by the same rule. The skip mask
        // 0x92493 checks bit 0 plus the low bit of all seven fields, and 599186 (0x92492) is the
        // value when all seven hold 2.
        int allDirty = (0x180000 & changed) == 0 ? dirty | (composer.g(showLogo) ? 1048576 : 524288) : dirty;
        if ((allDirty & 0x92493) == 599186 && composer.C()) {
            composer.P();
        } else {
            composer.U(-370757517);
            Object cachedFocus = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedFocus == empty) {
                cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                composer.e0(cachedFocus);
            }
            L.b0_2 focused = (L.b0_2) cachedFocus;
            composer.p(false);
            B.d_2 shape = B.e_2.b(12);
            X.l_2 base = X.l_2.a;
            X.o_2 clipped = E2.a.q(androidx.compose.foundation.layout.c_2.e(base, 1.0F), shape);
            // Unlike checkRow, the tile always has a border. It is width 2 in e0.v_2.c when
            // focused; otherwise it is width 1, in AppColors.accent if selected or
            // AppColors.border if not. The fill follows focus only: AppColors.highlightBackground
            // when focused, AppColors.cardBackground otherwise.
            long background = ((Boolean) focused.getValue()).booleanValue() ? AppColors.highlightBackground
                    : AppColors.cardBackground;
            A.e_2 rectangle = e0.O_2.a_2;
            X.o_2 bordered = d0.h_2.e(androidx.compose.foundation.a.b(clipped, background, rectangle),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? e0.v_2.c
                            : selected ? AppColors.accent : AppColors.border, shape);
            composer.U(-370740181);
            Object cachedOnFocus = composer.L();
            if (cachedOnFocus == empty) {
                cachedOnFocus = new FocusStateLambda(focused, 27);
                composer.e0(cachedOnFocus);
            }
            X.o_2 focusable = C.o_2.j(composer, false, bordered, (B2.c_2) cachedOnFocus, -370738594);
            // onClick is the fifth parameter, at bits 13-15. A field equal to 16384 (4 << 12)
            // means its comparison returned true, and only then, or on the first pass, is the
            // ClickLambda wrapper rebuilt.
            int clickChanged = (allDirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickLambda(13, onClick);
                composer.e0(cachedClick);
            }
            B2.a clickAction = (B2.a) cachedClick;
            composer.p(false);
            X.o_2 clickable = d0.d_2.q(focusable, false, null, clickAction, 7);
            float gap = 14;
            X.o_2 padded = androidx.compose.foundation.layout.a.k(clickable, 16, gap);
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            // Node setup follows the order described in checkRow. constructor, setMeasurePolicy,
            // setLocalMap, setKeyHash and setModifier are fetched once and reused for the logo
            // box, the text column and the mark box.
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 rowModifier = X.a.d(composer, padded);
            w0.g.c.getClass();
            w0.k_2 constructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            w0.e_2 setLocalMap = w0.f_2.d;
            L.d_2.c0(setLocalMap, composer, localMap);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, rowModifier);
            composer.U(63156506);
            X.g center = X.b_2.h;
            // The logo box, and the gap after it, exist only when showLogo is true. Its fill comes
            // from AppColors.tileBackground(colorIndex, composer), and colorIndex is passed on as
            // is, null included.
            if (showLogo) {
                X.o_2 logoSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(base, 76),
                        56);
                float logoCorner = 9;
                X.o_2 logoBox = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(logoSize, B.e_2.b(logoCorner)),
                        AppColors.tileBackground(colorIndex, composer), rectangle), 1, AppColors.border,
                        B.e_2.b(logoCorner));
                u0.G_2 boxPolicy = w.l_2.e(center, false);
                int boxKeyHash = composer.P;
                L.m0_2 boxLocalMap = composer.m();
                X.o_2 boxModifier = X.a.d(composer, logoBox);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
                L.d_2.c0(setLocalMap, composer, boxLocalMap);
                if (composer.O || !C2.k_2.a(composer.L(), boxKeyHash)) {
                    ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.c0(setModifier, composer, boxModifier);
                // A null logoUrl draws initials from the name. logoInitials gets name's own field
                // (allDirty & 0xe), which is already non-zero, so it takes that field as given
                // instead of comparing the name again.
                if (logoUrl == null) {
                    composer.U(-345448767);
                    logoInitials(name, composer, allDirty & 0xe);
                    composer.p(false);
                } else {
                    composer.U(-345382675);
                    u0.J_2 fit = u0.h_2.b;
                    // The image call gets logoUrl's field moved down to bits 1-3. Since logoUrl
                    // sits at bits 16-18, (allDirty >> 15) & 0xe does that, and logoUrl is the
                    // call's first argument. The LogoFallback passed along is built from the name
                    // with the constant 0.
                    H1.u.e(logoUrl, null,
                            androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c, 5),
                            OnboardingSingletons.groupTileLogoContent,
                            T.b_2.c(938922584, new LogoFallback(name, 0), composer), null, null, fit, composer,
                            allDirty >> 15 & 0xe | 0x1861b0, 48, 128936);
                    composer.p(false);
                }
                composer.p(true);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, gap));
            }
            composer.p(false);
            X.o_2 weighted = t1.a.v(1.0F);
            w.u columnPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            L.m0_2 columnLocalMap = composer.m();
            X.o_2 columnModifier = X.a.d(composer, weighted);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            L.d_2.c0(setLocalMap, composer, columnLocalMap);
            if (composer.O || !C2.k_2.a(composer.L(), columnKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, columnModifier);
            I.d0_2.b(name, null, AppColors.textPrimary, E2.a.I(11), null, K0.k_2.h, null, 0L, null, null, 0L, 2, false,
                    2, 0, null, null, composer, allDirty & 0xe | 0x30d80, 3120, 120786);
            composer.U(1789998260);
            I.d0_2.b(subtitle, null, AppColors.textTertiary, E2.a.I(9), null, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, null, null, composer, 3456, 3072, 122866);
            composer.p(false);
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 10));
            float markSize = 22;
            X.o_2 markArea = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(base,
                    markSize), markSize);
            float markCorner = 11;
            // The mark is 22 by 22, and its shape value 11 is half that size. When selected it is
            // filled and outlined in AppColors.accent; otherwise it is filled with e0.v_2.f and
            // outlined with AppColors.border.
            X.o_2 markBox = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(markArea, B.e_2.b(markCorner)),
                    selected ? AppColors.accent : e0.v_2.f, rectangle), 1,
                    selected ? AppColors.accent : AppColors.border, B.e_2.b(markCorner));
            u0.G_2 markPolicy = w.l_2.e(center, false);
            int markKeyHash = composer.P;
            L.m0_2 markLocalMap = composer.m();
            X.o_2 markModifier = X.a.d(composer, markBox);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, markPolicy);
            L.d_2.c0(setLocalMap, composer, markLocalMap);
            if (composer.O || !C2.k_2.a(composer.L(), markKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(markKeyHash, composer, markKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, markModifier);
            composer.U(1790015626);
            if (selected) {
                I.d0_2.b("\u2713", null, e0.v_2.c, E2.a.I(12), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026);
            }
            C.o_2.u(composer, false, true, true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GroupTileRestart(name, subtitle, colorIndex, selected, onClick, logoUrl, showLogo, changed);
        }
    }

    /**
     * Draws the header row for one country: its flag, its name, and a status text that compares
     * enabledCount with the number of the country's groups. Pressing runs onClick from the caller;
     * this method only reports the counts and never changes them.
     */
    public static final void selectAllHeader(CountryGroup country, int enabledCount, B2.a onClick, L.p_2 composer,
            int changed) {
        composer.W(-971462790);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(country) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(enabledCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Only three fields here (country, enabledCount, onClick), so the mask shrinks to 0x93 and
        // the all-unchanged value is 146 = 2 + 16 + 128.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            composer.U(-2022883456);
            Object cachedFocus = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedFocus == empty) {
                cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                composer.e0(cachedFocus);
            }
            L.b0_2 focused = (L.b0_2) cachedFocus;
            composer.p(false);
            B.d_2 shape = B.e_2.b(8);
            X.l_2 base = X.l_2.a;
            X.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0F);
            float topPadding;
            // Both paddings share the value 14. topPadding goes into the a.n call that precedes
            // the clip and background, and horizontalPadding into the a.k call that follows the
            // click modifier, together with 11.
            float horizontalPadding = topPadding = 14;
            X.o_2 bordered = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.a.n(fullWidth, 0.0F,
                    topPadding, 0.0F, 0.0F, 13), shape),
                    ((Boolean) focused.getValue()).booleanValue() ? AppColors.highlightBackground : e0.v_2.f,
                    e0.O_2.a_2),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0,
                    ((Boolean) focused.getValue()).booleanValue() ? e0.v_2.c : e0.v_2.f, shape);
            composer.U(-2022867784);
            Object cachedOnFocus = composer.L();
            if (cachedOnFocus == empty) {
                // This header builds HeaderFocusLambda rather than FocusStateLambda. As in the
                // other rows, it receives only the focus flag and is built once.
                cachedOnFocus = new HeaderFocusLambda(focused, 0);
                composer.e0(cachedOnFocus);
            }
            X.o_2 focusable = C.o_2.j(composer, false, bordered, (B2.c_2) cachedOnFocus, -2022866197);
            // onClick is the third parameter (bits 7-9), so its field equals 256 (4 << 6) when the
            // comparison returned true; only then is the ClickLambda rebuilt.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickLambda(16, onClick);
                composer.e0(cachedClick);
            }
            B2.a clickAction = (B2.a) cachedClick;
            composer.p(false);
            X.o_2 padded = androidx.compose.foundation.layout.a.k(d0.d_2.q(focusable, false, null, clickAction, 7),
                    horizontalPadding, 11);
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 rowModifier = X.a.d(composer, padded);
            w0.g.c.getClass();
            w0.k_2 constructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(w0.f_2.e, composer, rowPolicy);
            L.d_2.c0(w0.f_2.d, composer, localMap);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.c0(w0.f_2.c, composer, rowModifier);
            long flagSize = E2.a.I(19);
            I.d0_2.b(country.flag, null, 0L, flagSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131062);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 12));
            long nameColor = AppColors.textPrimary;
            long nameSize = E2.a.I(15);
            K0.k_2 nameWeight = K0.k_2.i;
            X.o_2 weighted = t1.a.v(1.0F);
            I.d0_2.b(country.name, weighted, nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, null, composer, 200064, 3120, 120784);
            List groups = country.groups;
            // When enabledCount equals the group count, the text reads "All on — press for none".
            // Otherwise, for example with 3 of 5 groups on, it reads "3 of 5 on — press for all".
            // A country with no groups and enabledCount 0 also matches and shows the "All on"
            // text. The colour is AppColors.textSecondary while focused and AppColors.textTertiary
            // otherwise.
            I.d0_2.b(enabledCount == groups.size() ? "All on \u2014 press for none"
                    : enabledCount + " of " + groups.size() + " on \u2014 press for all",
                    null, ((Boolean) focused.getValue()).booleanValue() ? AppColors.textSecondary
                            : AppColors.textTertiary,
                    E2.a.I(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart object takes its arguments in a different order from the method
            // (enabledCount and changed first, then the constant 2, country and onClick).
            scope.d = new SelectAllHeaderRestart(enabledCount, changed, 2, country, onClick);
        }
    }

    /**
     * Lays out the country grid for the first step. It finds three keys in countries: the first
     * pinned entry, the first unpinned entry with isCountry set, and the first unpinned entry
     * without it. Each key is null when no entry qualifies. The keys, the selection, both
     * callbacks and the focus value go into GroupGridContent, which is rebuilt when any of their
     * comparisons or fields reports a change.
     */
    public static final void onboardingContent$groupTileList(List countries, V.u selectedCountries,
            c0.o_2 focusRequester, B2.c_2 onFocusIndex, B2.c_2 onToggle, L.p_2 composer, int changed) {
        composer.W(2050654170);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(countries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedCountries) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onFocusIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onToggle) ? 16384 : 8192;
        }
        // Five fields: countries, selectedCountries, focusRequester, onFocusIndex and onToggle.
        // 0x2493 and 9362 (2 + 16 + 128 + 1024 + 8192) test that all five hold 2 and bit 0 is
        // clear.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1839447905);
            // The do-while stops at the first entry whose pinned flag is true. If the iterator
            // runs out first, found is set to null and the break leaves the loop, so an empty or
            // fully unpinned list gives a null key. Example: pinned flags [false, true, true] give
            // the second entry's key.
            boolean pinnedChanged = composer.f(countries);
            Object cachedPinned = composer.L();
            L.V_2 empty = L.l_2.a;
            if (pinnedChanged || cachedPinned == empty) {
                Iterator iterator = countries.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((CountryGroup) found).pinned);
                CountryGroup pinned = (CountryGroup) found;
                if (pinned != null) {
                    cachedPinned = pinned.key;
                } else {
                    cachedPinned = null;
                }
                composer.e0(cachedPinned);
            }
            String firstPinnedKey = (String) cachedPinned;
            composer.p(false);
            composer.U(-1839445200);
            boolean countryChanged = composer.f(countries);
            Object cachedCountry = composer.L();
            if (countryChanged || cachedCountry == empty) {
                Iterator iterator = countries.iterator();
                Object found;
                CountryGroup candidate;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (CountryGroup) found;
                } while (candidate.pinned || !candidate.isCountry);
                CountryGroup firstCountry = (CountryGroup) found;
                if (firstCountry != null) {
                    cachedCountry = firstCountry.key;
                } else {
                    cachedCountry = null;
                }
                composer.e0(cachedCountry);
            }
            String firstCountryKey = (String) cachedCountry;
            composer.p(false);
            composer.U(-1839441967);
            boolean otherChanged = composer.f(countries);
            Object cachedOther = composer.L();
            if (otherChanged || cachedOther == empty) {
                Iterator iterator = countries.iterator();
                Object found;
                CountryGroup candidate;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (CountryGroup) found;
                } while (candidate.pinned || candidate.isCountry);
                CountryGroup firstOther = (CountryGroup) found;
                String otherKey;
                if (firstOther != null) {
                    otherKey = firstOther.key;
                } else {
                    otherKey = null;
                }
                composer.e0(otherKey);
                cachedOther = otherKey;
            }
            String firstOtherKey = (String) cachedOther;
            composer.p(false);
            y.b_2 columns = new y.b_2(5);
            w.I_2 startArrangement = w.g.a;
            float spacing = 10;
            w.d_2 verticalSpacing = new w.d_2(spacing);
            w.d_2 horizontalSpacing = new w.d_2(spacing);
            w.C_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 16, 7);
            composer.U(-1839429506);
            // focusRequester, onFocusIndex and onToggle enter through their fields (0x380 == 256,
            // 0x1c00 == 2048, 0xe000 == 16384), and the rest through fresh comparisons.
            // onboardingContent calls with 3456, which presets the fields of focusRequester and
            // onFocusIndex to 0x180 and 0xc00. Those two are therefore not compared at the top,
            // and their two tests here stay false.
            boolean contentChanged = composer.h(countries) | composer.f(firstPinnedKey) | composer.f(firstCountryKey)
                    | composer.f(firstOtherKey) | composer.h(selectedCountries) | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256;
            Object cachedContent = composer.L();
            if (contentChanged || cachedContent == empty) {
                GroupGridContent content = new GroupGridContent(countries, firstPinnedKey, firstCountryKey,
                        firstOtherKey, selectedCountries, onFocusIndex, onToggle, focusRequester);
                composer.e0(content);
                cachedContent = content;
            }
            B2.c_2 gridContent = (B2.c_2) cachedContent;
            composer.p(false);
            d0.j_2.b(columns, null, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false,
                    gridContent, composer, 1772544, 406);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GroupGridRestart(countries, selectedCountries, focusRequester, onFocusIndex, onToggle,
                    changed, 8);
        }
    }

    /**
     * Draws one country tile in the grid: flag, name, a channel or group count and, when selected,
     * a ticked 20 by 20 mark placed through the box scope. The focus callback is built from
     * onFocus together with the local flag, so a focus change reaches the caller as well as the
     * tile's own look.
     */
    public static final void onboardingContent$countryRow(CountryGroup country, boolean selected, B2.a onFocus,
            B2.a onClick, X.o_2 modifier, L.p_2 composer, int changed) {
        composer.W(176068047);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(country) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onFocus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            X.l_2 base = X.l_2.a;
            composer.U(-1776548479);
            Object cachedFocus = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedFocus == empty) {
                cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                composer.e0(cachedFocus);
            }
            L.b0_2 focused = (L.b0_2) cachedFocus;
            composer.p(false);
            float padding = 12;
            B.d_2 shape = B.e_2.b(padding);
            // The value handed to K2.l_2.W comes from q.g.b, with target 1.05 while the tile is
            // focused and 1.0 otherwise, labelled "flagScale". The clip and the shape come after
            // it in the chain.
            X.o_2 clipped = E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(K2.l_2.W(modifier,
                    ((Number) q.g.b(((Boolean) focused.getValue()).booleanValue() ? 1.05F : 1.0F,
                            q.d_2.o(150, 6, null), "flagScale", composer).getValue()).floatValue()), 1.0F), 124),
                    shape);
            // Here the fill follows selected, not focus: AppColors.highlightBackground when
            // selected, AppColors.cardBackground otherwise. The border still gives focus priority
            // (width 2, e0.v_2.c) over selection (AppColors.accent or AppColors.border, width 1).
            long background = selected ? AppColors.highlightBackground : AppColors.cardBackground;
            A.e_2 rectangle = e0.O_2.a_2;
            X.o_2 bordered = d0.h_2.e(androidx.compose.foundation.a.b(clipped, background, rectangle),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? e0.v_2.c
                            : selected ? AppColors.accent : AppColors.border, shape);
            composer.U(-1776524287);
            // Unlike the other rows, this focus callback depends on a parameter. It is rebuilt
            // when onFocus's field equals 256 (4 << 6), as well as on the first pass.
            int focusChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedOnFocus = composer.L();
            if (focusChanged != 0 || cachedOnFocus == empty) {
                cachedOnFocus = new FocusClickLambda(onFocus, focused, 7);
                composer.e0(cachedOnFocus);
            }
            X.o_2 focusable = C.o_2.j(composer, false, bordered, (B2.c_2) cachedOnFocus, -1776520468);
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickLambda(17, onClick);
                composer.e0(cachedClick);
            }
            B2.a clickAction = (B2.a) cachedClick;
            composer.p(false);
            X.o_2 clickable = d0.d_2.q(focusable, false, null, clickAction, 7);
            u0.G_2 boxPolicy = w.l_2.e(X.b_2.d, false);
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 boxModifier = X.a.d(composer, clickable);
            w0.g.c.getClass();
            w0.k_2 constructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
            w0.e_2 setLocalMap = w0.f_2.d;
            L.d_2.c0(setLocalMap, composer, localMap);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // corner (10) goes both to a.k for the content column and to B.e_2.b for the mark.
            // padding (12) goes both to B.e_2.b for the tile shape and to that same a.k call.
            float corner = 10;
            X.o_2 padded = androidx.compose.foundation.layout.a.k(fillMaxSize, corner, padding);
            X.e_2 centerHorizontally = X.b_2.q;
            w.u columnPolicy = w.s_2.a(w.g.d, centerHorizontally, composer, 54);
            int columnKeyHash = composer.P;
            L.m0_2 columnLocalMap = composer.m();
            X.o_2 columnModifier = X.a.d(composer, padded);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            L.d_2.c0(setLocalMap, composer, columnLocalMap);
            if (composer.O || !C2.k_2.a(composer.L(), columnKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, columnModifier);
            long flagSize = E2.a.I(34);
            I.d0_2.b(country.flag, null, 0L, flagSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131062);
            float markInset = 8;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, markInset));
            long nameColor = selected ? AppColors.textPrimary : AppColors.textSecondary;
            long nameSize = E2.a.I(13);
            K0.k_2 nameWeight = K0.k_2.i;
            I.d0_2.b(country.name, null, nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, null, composer, 199680, 3120, 120786);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 4));
            List groups = country.groups;
            Iterator groupIterator = groups.iterator();
            // The channel count adds up, as ints, the value each group holds in e. With groups
            // holding 12, 0 and 30 the sum is 42, and the text comes from intWithSuffix(42, "
            // channels"). When the sum is zero or less, the number of groups is shown instead: one
            // group gives "1 group", three give "3 groups", and none gives "0 groups".
            int channelCount = 0;
            while (groupIterator.hasNext()) {
                channelCount += ((Number) ((n2.g) groupIterator.next()).e).intValue();
            }
            String countText;
            if (channelCount > 0) {
                countText = ComposeOutlines.intWithSuffix(channelCount, " channels");
            } else {
                int size = groups.size();
                countText = size + " " + (size == 1 ? "group" : "groups");
            }
            I.d0_2.b(countText, null, selected ? AppColors.accent : AppColors.textTertiary, E2.a.I(11), null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            composer.p(true);
            composer.U(-1893639217);
            // The mark is emitted only for selected tiles, inside the outer box after the column.
            // It is positioned through boxScope.a with X.b_2.f and inset by markInset (8), the
            // same value used for the gap under the flag.
            if (selected) {
                X.o_2 aligned = androidx.compose.foundation.layout.a.j(boxScope.a(base, X.b_2.f), markInset);
                float markSize = 20;
                X.o_2 mark = androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(aligned,
                        markSize), markSize), B.e_2.b(corner)), AppColors.accent, rectangle);
                u0.G_2 markPolicy = w.l_2.e(X.b_2.h, false);
                int markKeyHash = composer.P;
                L.m0_2 markLocalMap = composer.m();
                X.o_2 markModifier = X.a.d(composer, mark);
                w0.g.c.getClass();
                w0.k_2 markConstructor = w0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(markConstructor);
                } else {
                    composer.h0();
                }
                L.d_2.c0(w0.f_2.e, composer, markPolicy);
                L.d_2.c0(w0.f_2.d, composer, markLocalMap);
                w0.e_2 markSetKeyHash = w0.f_2.f;
                if (composer.O || !C2.k_2.a(composer.L(), markKeyHash)) {
                    ComposeOutlines.setCompositeKeyHash(markKeyHash, composer, markKeyHash, markSetKeyHash);
                }
                L.d_2.c0(w0.f_2.c, composer, markModifier);
                I.d0_2.b("\u2713", null, e0.v_2.c, E2.a.I(11), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TileRestart(country, selected, onFocus, onClick, modifier, changed);
        }
    }

    /**
     * Lists the picked countries with their groups for the group step, taking separate callbacks
     * for toggling one group and toggling a whole country. An empty countries list instead shows a
     * prompt to go back and pick a country, and returns early with its own restart object (last
     * argument 0).
     */
    public static final void groupPicker(ArrayList countries, V.u selectedGroups, B2.c_2 onGroupToggled,
            B2.c_2 onCountryToggled, L.p_2 composer, int changed) {
        composer.W(1389482329);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(countries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedGroups) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onGroupToggled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCountryToggled) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            composer.U(-399043069);
            if (countries.isEmpty()) {
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
                int keyHash = composer.P;
                L.m0_2 localMap = composer.m();
                X.o_2 boxModifier = X.a.d(composer, fillMaxSize);
                w0.g.c.getClass();
                w0.k_2 constructor = w0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                L.d_2.c0(w0.f_2.e, composer, boxPolicy);
                L.d_2.c0(w0.f_2.d, composer, localMap);
                w0.e_2 setKeyHash = w0.f_2.f;
                if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.c0(w0.f_2.c, composer, boxModifier);
                I.d0_2.b("Go back and pick a country first.", null, AppColors.textSecondary, E2.a.I(14), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.p(true);
                composer.p(false);
                L.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new GroupPickerRestart(countries, selectedGroups, onGroupToggled, onCountryToggled,
                            changed, 0);
                }
                return;
            }
            composer.p(false);
            w.I_2 startArrangement = w.g.a;
            w.d_2 spacing = new w.d_2(2);
            w.C_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 16, 7);
            composer.U(-399029235);
            // ListContent is rebuilt when countries or selectedGroups compares changed, or when
            // either callback's field holds 4 (onCountryToggled at 0x1c00 == 2048, onGroupToggled
            // at 0x380 == 256). onboardingContent calls this with changed 0, so every field here
            // comes from a comparison made at the top.
            boolean contentChanged = composer.h(countries) | composer.h(selectedGroups) | (dirty & 0x1c00) == 2048
                    | (dirty & 0x380) == 256;
            Object cachedContent = composer.L();
            if (contentChanged || cachedContent == L.l_2.a) {
                cachedContent = new ListContent(countries, onCountryToggled, selectedGroups, onGroupToggled);
                composer.e0(cachedContent);
            }
            B2.c_2 content = (B2.c_2) cachedContent;
            composer.p(false);
            d0.d_2.d(null, null, contentPadding, false, spacing, null, null, false, content, composer, 24960, 235);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GroupPickerRestart(countries, selectedGroups, onGroupToggled, onCountryToggled, changed, 1);
        }
    }

    /**
     * Draws a short text for a tile without a logo, in AppColors.initialsText. The text starts
     * from what K2.k_2.X0 returns for the name, is cut at its first space, is passed with 3 to
     * K2.k_2.V0, and is upper-cased with Locale.ROOT. When K2.k_2.B0 returns true for that result,
     * "?" is drawn instead.
     */
    public static final void logoInitials(String name, L.p_2 composer, int changed) {
        composer.W(-1626434038);
        // With a single parameter, the field fill and the skip test fold into one line. name's
        // field is filled by comparison only when the caller left it at zero. The body is skipped
        // only when the low two bits equal 2 (bit 1 set, bit 0 clear) and composer.C() returns
        // true.
        if ((((changed & 6) == 0 ? (composer.f(name) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.C()) {
            String firstWord = K2.k_2.X0(name).toString();
            int length = firstWord.length();
            // Only the first space counts. For "Sky Sports News" the loop keeps "Sky" and breaks;
            // a string without spaces is kept whole, and an empty one skips the loop.
            for (int index = 0; index < length; index++) {
                if (firstWord.charAt(index) == ' ') {
                    firstWord = firstWord.substring(0, index);
                    C2.k_2.d("substring(...)", firstWord);
                    break;
                }
            }
            // Locale.ROOT keeps the upper-casing independent of the device language, so a Turkish
            // default locale, for instance, does not turn "i" into a dotted capital.
            String initials = K2.k_2.V0(3, firstWord).toUpperCase(Locale.ROOT);
            C2.k_2.d("toUpperCase(...)", initials);
            I.d0_2.b(K2.k_2.B0(initials) ? "?" : initials, null, AppColors.initialsText, E2.a.I(15), null, K0.k_2.j,
                    null, E2.a.H(-0.3), null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130898);
        } else {
            composer.P();
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeCallbackWrapper(name, changed, 10);
        }
    }

    /**
     * Draws one option row: a 24 by 24 image when logoUrl is given, or the name as size-17 text
     * when it is not, then the label and a tick in AppColors.accent when selected. The fill
     * follows selection, and the border gives focus priority over selection.
     */
    public static final void optionRow(String name, String label, boolean selected, String logoUrl, B2.a onClick,
            L.p_2 composer, int changed) {
        composer.W(-1561314855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(logoUrl) ? 2048 : 1024;
        }
        // onClick's field (bits 13-15) is folded in by the same rule as the others. The skip test
        // needs all five fields at 2, which is 9362 under mask 0x2493.
        int allDirty = (changed & 0x6000) == 0 ? dirty | (composer.h(onClick) ? 16384 : 8192) : dirty;
        if ((allDirty & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            composer.U(188640229);
            Object cachedFocus = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedFocus == empty) {
                cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                composer.e0(cachedFocus);
            }
            L.b0_2 focused = (L.b0_2) cachedFocus;
            composer.p(false);
            float padding = 12;
            B.d_2 shape = B.e_2.b(padding);
            X.l_2 base = X.l_2.a;
            X.o_2 bordered = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.e(base,
                    1.0F), shape), selected ? AppColors.highlightBackground : AppColors.cardBackground, e0.O_2.a_2),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? e0.v_2.c
                            : selected ? AppColors.accent : AppColors.border, shape);
            composer.U(188657469);
            Object cachedOnFocus = composer.L();
            if (cachedOnFocus == empty) {
                cachedOnFocus = new FocusStateLambda(focused, 29);
                composer.e0(cachedOnFocus);
            }
            X.o_2 focusable = C.o_2.j(composer, false, bordered, (B2.c_2) cachedOnFocus, 188659057);
            // The click wrapper is rebuilt only when onClick's field equals 16384 (4 << 12);
            // otherwise the cached ClickLambda is reused.
            int clickChanged = (allDirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickLambda(15, onClick);
                composer.e0(cachedClick);
            }
            B2.a clickAction = (B2.a) cachedClick;
            composer.p(false);
            X.o_2 padded = androidx.compose.foundation.layout.a.k(d0.d_2.q(focusable, false, null, clickAction, 7),
                    padding, 11);
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 rowModifier = X.a.d(composer, padded);
            w0.g.c.getClass();
            w0.k_2 constructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            w0.e_2 setLocalMap = w0.f_2.d;
            L.d_2.c0(setLocalMap, composer, localMap);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, rowModifier);
            if (logoUrl != null) {
                composer.U(832270134);
                float logoSize = 24;
                X.o_2 logoArea = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(base,
                        logoSize), logoSize);
                u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
                int boxKeyHash = composer.P;
                L.m0_2 boxLocalMap = composer.m();
                X.o_2 boxModifier = X.a.d(composer, logoArea);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
                L.d_2.c0(setLocalMap, composer, boxLocalMap);
                if (composer.O || !C2.k_2.a(composer.L(), boxKeyHash)) {
                    ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.c0(setModifier, composer, boxModifier);
                u0.J_2 fit = u0.h_2.b;
                // logoUrl's field moves from bits 10-12 to bits 1-3 through >> 9, since logoUrl is
                // the image call's first argument. The LogoFallback is built from the name with
                // the constant 1.
                H1.u.e(logoUrl, null, androidx.compose.foundation.layout.c_2.c, OnboardingSingletons.optionRowLogoContent,
                        T.b_2.c(720278299, new LogoFallback(name, 1), composer), null, null, fit, composer,
                        allDirty >> 9 & 0xe | 0x1861b0, 48, 128936);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(832717867);
                // Without a logo the name is drawn as text at size 17, with name's field passed
                // straight through as allDirty & 0xe.
                I.d0_2.b(name, null, 0L, E2.a.I(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, allDirty & 0xe | 0xc00, 0, 131062);
                composer.p(false);
            }
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 8));
            long labelColor = selected ? AppColors.textPrimary : AppColors.textSecondary;
            long labelSize = E2.a.I(12);
            K0.k_2 labelWeight = K0.k_2.i;
            // The label's field moves from bits 4-6 to bits 1-3 (allDirty >> 3 & 0xe), because
            // label is the first argument of this text call.
            I.d0_2.b(label, t1.a.v(1.0F), labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, null, composer, allDirty >> 3 & 0xe | 0x30c00, 3120, 120784);
            composer.U(442516631);
            if (selected) {
                I.d0_2.b("\u2713", null, AppColors.accent, E2.a.I(12), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200070, 0, 131026);
            }
            composer.p(false);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TileRestart(name, label, selected, logoUrl, onClick, changed);
        }
    }

    /**
     * A grid of selectable items, with selection handled by H1.SetupListContent.
     */
    public static final void itemList(List items, Set selected, B2.c_2 onChanged, L.p_2 composer, int changed) {
        composer.W(970891492);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChanged) ? 256 : 128;
        }
        // Three fields (items, selected, onChanged); 146 = 2 + 16 + 128 under mask 0x93 means all
        // three hold 2.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            y.b_2 columns = new y.b_2(4);
            w.I_2 startArrangement = w.g.a;
            float spacing = 10;
            w.d_2 verticalSpacing = new w.d_2(spacing);
            w.d_2 horizontalSpacing = new w.d_2(spacing);
            w.C_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 16, 7);
            composer.U(69501161);
            // The content lambda is rebuilt when onChanged's field equals 256, or when items or
            // selected compares changed. onboardingContent supplies the fields for selected and
            // onChanged from its own bits, so at the top only items is compared; the h calls here
            // compare items and selected once more either way.
            boolean contentChanged = (dirty & 0x380) == 256 | (composer.h(items) | composer.h(selected));
            Object cachedContent = composer.L();
            if (contentChanged || cachedContent == L.l_2.a) {
                cachedContent = new H1.SetupListContent(items, selected, onChanged, 15);
                composer.e0(cachedContent);
            }
            B2.c_2 content = (B2.c_2) cachedContent;
            composer.p(false);
            d0.j_2.b(columns, null, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false,
                    content, composer, 1772544, 406);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListSetRestart(items, selected, onChanged, changed, 13);
        }
    }

    /**
     * Top-level onboarding screen. It passes five arguments through C2.k_2.e, then builds and
     * caches the editable group selection, the hidden set, the country grouping, the derived
     * country selection, the step holder, the dialog flag, two c0.o_2 values and a focused index.
     * It draws either a loading view (loading with no categories yet) or the full step screen:
     * heading, title, hint, step content, footer summary, progress line, optional locals chip,
     * step buttons and, last, the locals dialog.
     */
    public static final void onboardingContent(List categories, Map channelsByCategory, Set initialSelection,
            Set initialHidden, boolean loading, LoadProgress progress, String localsName, B2.c_2 onLocalsPicked,
            Set selectedLeagues, Set selectedGenres, B2.c_2 onLeaguesChanged, B2.c_2 onGenresChanged,
            Set selectedTeams, B2.c_2 onTeamsChanged, L.b0_2 stepState, B2.e_2 onDone, L.p_2 composer, int changed,
            int changed1) {
        C2.k_2.e("categories", categories);
        C2.k_2.e("channelsByCategory", channelsByCategory);
        C2.k_2.e("initialSelection", initialSelection);
        C2.k_2.e("initialHidden", initialHidden);
        C2.k_2.e("onDone", onDone);
        composer.W(-1520895222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(categories) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(channelsByCategory) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(initialSelection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(initialHidden) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(loading) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(progress) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(localsName) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onLocalsPicked) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(selectedLeagues) ? 67108864 : 33554432;
        }
        // The first ten parameters fill dirtyA, from categories at bits 1-3 to selectedGenres at
        // bits 28-30. The other six fill dirtyB from changed1 in the same three-bit steps, from
        // onLeaguesChanged at bits 1-3 to onDone at bits 16-18.
        int dirtyA = (changed & 0x30000000) == 0 ? dirty | (composer.h(selectedGenres) ? 536870912 : 268435456)
                : dirty;
        int dirtyB;
        if ((changed1 & 6) == 0) {
            dirtyB = (composer.h(onLeaguesChanged) ? 4 : 2) | changed1;
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyB |= composer.h(onGenresChanged) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyB |= composer.h(selectedTeams) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyB |= composer.h(onTeamsChanged) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyB |= composer.f(stepState) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyB |= composer.h(onDone) ? 131072 : 65536;
        }
        // Both words must show every field at 2 with bit 0 clear. 306783378 is 0x12492492 for the
        // ten fields of dirtyA, and 74898 is 0x12492 for the six of dirtyB; only with both, and
        // composer.C() true, is the body skipped.
        if ((dirtyA & 0x12492493) == 306783378 && (0x12493 & dirtyB) == 74898 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            L.V_2 empty = L.l_2.a;
            // Bit 0 of the caller's changed is tested on its own here. When it is set and
            // composer.A() returns false, composer.P() runs before the body continues.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
            }
            composer.q();
            // hasCategories is the only key for the group selection, the hidden set and the
            // country selection below. All three are rebuilt from their inputs when categories
            // goes from empty to non-empty or back, and are reused otherwise. Example: a first
            // pass with no categories seeds them, and the pass where categories arrive seeds them
            // again from initialSelection and initialHidden.
            boolean hasCategories = !categories.isEmpty();
            composer.U(-1371752788);
            boolean selectionKeyChanged = composer.g(hasCategories);
            Object cachedSelection = composer.L();
            if (selectionKeyChanged || cachedSelection == empty) {
                // With an empty initialSelection, defaults come from
                // LocaleCodes.defaultCountryCodes, or from the one code "USA" when that collection
                // is empty. The singleton is only read afterwards, never added to. A non-empty
                // initialSelection is instead copied as is into a new set.
                if (initialSelection.isEmpty()) {
                    Collection defaults = (Collection) LocaleCodes.defaultCountryCodes();
                    if (defaults.isEmpty()) {
                        defaults = Collections.singleton("USA");
                        C2.k_2.d("singleton(...)", defaults);
                    }
                    Set defaultCodes = (Set) defaults;
                    // names keeps the categories' order and holds the String taken from each
                    // category entry through c(), cast as shown.
                    ArrayList names = new ArrayList<>(o2.o_2.a0(categories));
                    Iterator categoryIterator = categories.iterator();
                    while (categoryIterator.hasNext()) {
                        names.add((String) ((n2.g) categoryIterator.next()).c());
                    }
                    ArrayList preselected = new ArrayList<>();
                    Iterator nameIterator = names.iterator();
                    while (nameIterator.hasNext()) {
                        Object candidate = nameIterator.next();
                        String name = (String) candidate;
                        // Default countries are preselected unless the name contains a non-country marker.
                        check: {
                            if (defaultCodes.contains(LocaleCodes.countryCodeOf(name))) {
                                List markers = OnboardingScreensKt.nonCountryKeywords;
                                // When the marker list is empty, no marker can pass, so every name
                                // whose code is in the defaults is added. Otherwise the name is
                                // upper-cased with Locale.ROOT once per marker and tested, and the
                                // first passing marker breaks out of the labelled block, so the
                                // add is never reached. A name whose code is not in the defaults
                                // skips the marker loop entirely.
                                if (!(markers instanceof Collection) || !markers.isEmpty()) {
                                    Iterator markerIterator = markers.iterator();
                                    while (markerIterator.hasNext()) {
                                        String marker = (String) markerIterator.next();
                                        String upper = name.toUpperCase(Locale.ROOT);
                                        C2.k_2.d("toUpperCase(...)", upper);
                                        if (K2.k_2.q0(upper, marker)) {
                                            break check;
                                        }
                                    }
                                }
                                preselected.add(candidate);
                            }
                        }
                    }
                    // Both branches produce a fresh V.u filled by addAll. Edits made through the
                    // selection lambdas change this set, not initialSelection or the default
                    // collection.
                    V.u selection = new V.u();
                    selection.addAll(preselected);
                    cachedSelection = selection;
                } else {
                    Collection initial = (Collection) initialSelection;
                    V.u selection = new V.u();
                    cachedSelection = selection;
                    selection.addAll(initial);
                }
                composer.e0(cachedSelection);
            }
            V.u selectedGroups = (V.u) cachedSelection;
            composer.s();
            composer.U(-1371727109);
            boolean hiddenKeyChanged = composer.g(hasCategories);
            Object cachedHidden = composer.L();
            // The hidden set follows the same pattern: a fresh V.u copied from initialHidden,
            // rebuilt only when the hasCategories comparison reports a change.
            if (hiddenKeyChanged || cachedHidden == empty) {
                Collection initial = (Collection) initialHidden;
                V.u hidden = new V.u();
                cachedHidden = hidden;
                hidden.addAll(initial);
                composer.e0(cachedHidden);
            }
            V.u hiddenChannels = (V.u) cachedHidden;
            composer.s();
            composer.U(-1371724682);
            boolean categoriesChanged = composer.f(categories);
            Object cachedCountries = composer.L();
            if (categoriesChanged || cachedCountries == empty) {
                // Grouping by country depends only on categories. It is rebuilt when that list
                // compares changed, independent of the hasCategories key.
                cachedCountries = LocaleCodes.groupByCountry(categories);
                composer.e0(cachedCountries);
            }
            List countries = (List) cachedCountries;
            composer.s();
            composer.U(-1371717351);
            boolean countriesKeyChanged = composer.g(hasCategories);
            Object cachedSelectedCountries = composer.L();
            // The country selection starts as the keys of every country with at least one group
            // whose c() value is in selectedGroups, in countries order, and the group loop breaks
            // at the first hit. A country with no groups is left out. Example: A with groups g1
            // and g2, B with g3, and selectedGroups {g2} give {A's key}. It is seeded only when
            // hasCategories flips, so later group edits do not re-derive it here.
            if (countriesKeyChanged || cachedSelectedCountries == empty) {
                ArrayList touched = new ArrayList<>();
                for (Iterator countryIterator = countries.iterator(); countryIterator.hasNext();) {
                    Object country = countryIterator.next();
                    List groups = ((CountryGroup) country).groups;
                    if (!groups.isEmpty()) {
                        for (Iterator groupIterator = groups.iterator(); groupIterator.hasNext();) {
                            n2.g group = (n2.g) groupIterator.next();
                            if (selectedGroups.contains(group.c())) {
                                touched.add(country);
                                break;
                            }
                        }
                    }
                }
                ArrayList keys = new ArrayList<>(o2.o_2.a0(touched));
                for (CountryGroup country : (ArrayList<CountryGroup>) touched) {
                    keys.add(country.key);
                }
                V.u selected = new V.u();
                selected.addAll(keys);
                composer.e0(selected);
                cachedSelectedCountries = selected;
            }
            V.u selectedCountries = (V.u) cachedSelectedCountries;
            composer.s();
            composer.U(-1371711129);
            // The step holder is the caller's stepState, reused until a change is seen. The test
            // is true when stepState's field in dirtyB equals 16384 (4 << 12). It is also true
            // when that field XOR 0x6000 exceeds 16384 and a fresh comparison returns true. For
            // field values 8192, 16384 or 24576 the XOR gives 16384, 8192 or 0, none of them above
            // 16384.
            int stepChanged = (0xe000 & dirtyB ^ 0x6000) > 16384 && composer.f(stepState)
                    || (dirtyB & 0x6000) == 16384 ? 1 : 0;
            Object cachedStep = composer.L();
            if (stepChanged != 0 || cachedStep == empty) {
                composer.e0(stepState);
                cachedStep = stepState;
            }
            L.b0_2 step = (L.b0_2) cachedStep;
            Object cachedDialog = C.o_2.l(composer, -1371709274);
            if (cachedDialog == empty) {
                // The locals dialog flag starts false and is built once. It is handed to the
                // chip's StepLambda and to the dialog's confirm and cancel lambdas, and the dialog
                // block at the end reads it through isExpanded.
                cachedDialog = L.d_2.R(Boolean.FALSE);
                composer.e0(cachedDialog);
            }
            L.b0_2 localsDialogVisible = (L.b0_2) cachedDialog;
            composer.s();
            composer.U(-1371692995);
            boolean stepKeyChanged = composer.f(step);
            int onDoneDirty = dirtyB & 0x70000;
            // The back action holds onDone, both sets and the step holder. It is rebuilt when the
            // holder or either set compares changed, or when onDone's field (mask 0x70000) equals
            // 131072 (4 << 15). It is then passed to e3.d_2.a, the same call confirmationSheet
            // uses for its cancel wrapper.
            boolean backChanged = stepKeyChanged | onDoneDirty == 131072 | composer.f(selectedGroups)
                    | composer.f(hiddenChannels);
            Object cachedBack = composer.L();
            if (backChanged || cachedBack == empty) {
                cachedBack = new BackAction(onDone, selectedGroups, hiddenChannels, step);
                composer.e0(cachedBack);
            }
            B2.a onBack = (B2.a) cachedBack;
            composer.s();
            e3.d_2.a(0, 1, onBack, composer, false);
            composer.U(-1371681674);
            X.l_2 base = X.l_2.a;
            // The plain loading view appears only while loading with no categories yet. Once any
            // category exists, the full screen is drawn and loading only adds the progress line in
            // the footer. Every cached block above still runs before this return, so the sets
            // keyed on hasCategories are seeded even on the loading pass.
            if (loading && categories.isEmpty()) {
                X.o_2 background = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.d(base),
                        AppColors.screenBackground());
                u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
                int keyHash = L.d_2.I(composer);
                L.m0_2 localMap = composer.y();
                X.o_2 boxModifier = X.a.d(composer, background);
                // The screen-level nodes use ComposeOutlines helpers and composer.B(), where the
                // row methods read composer.O and call the w0.f_2 setters directly. The order of
                // the steps is the same.
                w0.k_2 constructor = ComposeOutlines.nodeConstructor(w0.g.c, composer);
                if (composer.B()) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                w0.e_2 setKeyHash = ComposeOutlines.updateBoxNode(composer, boxPolicy, composer, localMap);
                if (composer.B() || !C2.k_2.a(composer.L(), keyHash)) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.c0(w0.f_2.d(), composer, boxModifier);
                X.e_2 centerHorizontally = X.b_2.q;
                w.u columnPolicy = w.s_2.a(w.g.c, centerHorizontally, composer, 48);
                int columnKeyHash = L.d_2.I(composer);
                L.m0_2 columnLocalMap = composer.y();
                X.o_2 columnModifier = X.a.d(composer, base);
                w0.k_2 columnConstructor = w0.f_2.a();
                composer.Y();
                if (composer.B()) {
                    composer.l(columnConstructor);
                } else {
                    composer.h0();
                }
                w0.e_2 columnSetKeyHash = ComposeOutlines.updateColumnNode(composer, columnPolicy, composer,
                        columnLocalMap);
                if (composer.B() || !C2.k_2.a(composer.L(), columnKeyHash)) {
                    ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
                }
                L.d_2.c0(w0.f_2.d(), composer, columnModifier);
                I.N_2.a(null, AppColors.brandColor(), 0.0F, 0L, 0, composer, 48, 29);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 18));
                I.d0_2.b("Loading your channels\u2026", null, AppColors.mutedText(), E2.a.I(14), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.r();
                composer.r();
                composer.s();
                // This early path hands scope.f an OnboardingRestart whose last argument is 1,
                // while the normal end of the method uses 0.
                L.r0_2 scope = composer.u();
                if (scope != null) {
                    OnboardingRestart restart = new OnboardingRestart(categories, channelsByCategory, initialSelection,
                            initialHidden, loading, progress, localsName, onLocalsPicked, selectedLeagues,
                            selectedGenres, onLeaguesChanged, onGenresChanged, selectedTeams, onTeamsChanged,
                            stepState, onDone, changed, changed1, 1);
                    scope.f(restart);
                }
                return;
            }
            Object cachedNextFocus = C.o_2.l(composer, -1371661823);
            // Two c0.o_2 values are cached here. nextFocus goes to the key handler and to the
            // first step's "Next" button; gridFocus goes to the step focus effect and to the
            // country grid.
            c0.o_2 nextFocus = (c0.o_2) (cachedNextFocus == empty ? C.o_2.k(composer) : cachedNextFocus);
            Object cachedGridFocus = C.o_2.l(composer, -1371660063);
            c0.o_2 gridFocus = (c0.o_2) (cachedGridFocus == empty ? C.o_2.k(composer) : cachedGridFocus);
            Object cachedIndex = C.o_2.l(composer, -1371658365);
            if (cachedIndex == empty) {
                // The focused index starts at -1 and is created once. The key handler and the
                // country grid's FocusStateLambda both receive it.
                cachedIndex = L.d_2.R(-1);
                composer.e0(cachedIndex);
            }
            L.b0_2 focusedIndex = (L.b0_2) cachedIndex;
            composer.s();
            OnboardingStep effectStep = currentStep(step);
            Boolean effectHasCategories = hasCategories;
            composer.U(-1371647745);
            boolean effectChanged = composer.f(step) | composer.g(hasCategories);
            Object cachedEffect = composer.L();
            if (effectChanged || cachedEffect == empty) {
                // The focus effect holds hasCategories, the step holder and gridFocus, and is
                // rebuilt when the holder or hasCategories compares changed. It is passed to
                // L.d_2.f together with the current step and hasCategories.
                cachedEffect = new StepFocusEffect(hasCategories, step, gridFocus, null);
                composer.e0(cachedEffect);
            }
            B2.e_2 focusEffect = (B2.e_2) cachedEffect;
            composer.s();
            L.d_2.f(effectStep, effectHasCategories, focusEffect, composer);
            // pickedCountries is rebuilt on every pass without caching: the countries whose key is
            // in selectedCountries, in countries order. It is a new ArrayList each time, and
            // groupPicker receives it with changed 0, so groupPicker compares it again on every
            // call.
            ArrayList pickedCountries = new ArrayList<>();
            Iterator countryIterator = countries.iterator();
            while (countryIterator.hasNext()) {
                Object country = countryIterator.next();
                if (selectedCountries.contains(((CountryGroup) country).key)) {
                    pickedCountries.add(country);
                }
            }
            X.o_2 screen = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c_2.d(base),
                    AppColors.screenBackground());
            X.g topStart = X.b_2.d;
            u0.G_2 screenPolicy = w.l_2.e(topStart, false);
            int screenKeyHash = L.d_2.I(composer);
            L.m0_2 screenLocalMap = composer.y();
            X.o_2 screenModifier = X.a.d(composer, screen);
            w0.k_2 screenConstructor = ComposeOutlines.nodeConstructor(w0.g.c, composer);
            if (composer.B()) {
                composer.l(screenConstructor);
            } else {
                composer.h0();
            }
            w0.e_2 screenSetKeyHash = ComposeOutlines.updateBoxNode(composer, screenPolicy, composer, screenLocalMap);
            if (composer.B() || !C2.k_2.a(composer.L(), screenKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(screenKeyHash, composer, screenKeyHash, screenSetKeyHash);
            }
            L.d_2.c0(w0.f_2.d(), composer, screenModifier);
            X.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.d(base);
            float sidePadding = 56;
            X.o_2 padded = androidx.compose.foundation.layout.a.n(fillMaxSize, sidePadding, 40, sidePadding, 0.0F, 8);
            composer.U(1870737238);
            boolean keyHandlerChanged = composer.f(step);
            Object cachedKeyHandler = composer.L();
            if (keyHandlerChanged || cachedKeyHandler == empty) {
                // The key handler holds the focused index, the step holder and nextFocus. It is
                // rebuilt only when the holder compares changed, and it is attached to the padded
                // main column through androidx.compose.ui.input.key.a.b.
                cachedKeyHandler = new KeyHandlerLambda(focusedIndex, step, nextFocus, 2);
                composer.e0(cachedKeyHandler);
            }
            B2.c_2 keyHandler = (B2.c_2) cachedKeyHandler;
            composer.s();
            X.o_2 keyed = androidx.compose.ui.input.key.a.b(padded, keyHandler);
            w.I_2 top = w.g.c;
            X.e_2 start = X.b_2.p;
            w.u mainPolicy = w.s_2.a(top, start, composer, 0);
            int mainKeyHash = L.d_2.I(composer);
            L.m0_2 mainLocalMap = composer.y();
            X.o_2 mainModifier = X.a.d(composer, keyed);
            w0.k_2 mainConstructor = w0.f_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(mainConstructor);
            } else {
                composer.h0();
            }
            w0.e_2 mainSetKeyHash = ComposeOutlines.updateColumnNode(composer, mainPolicy, composer, mainLocalMap);
            if (composer.B() || !C2.k_2.a(composer.L(), mainKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(mainKeyHash, composer, mainKeyHash, mainSetKeyHash);
            }
            L.d_2.c0(w0.f_2.d(), composer, mainModifier);
            composer.U(1429125633);
            OnboardingStep shownStep = currentStep(step);
            OnboardingStep genresStep = OnboardingStep.Genres;
            OnboardingStep countriesStep = OnboardingStep.Countries;
            // The welcome line and its 4 gap appear only on the Genres, Sports, Teams and
            // Countries steps; on any other step the column starts directly with the title.
            if (shownStep == genresStep || currentStep(step) == OnboardingStep.Sports
                    || currentStep(step) == OnboardingStep.Teams || currentStep(step) == countriesStep) {
                long welcomeColor = AppColors.brandColor();
                long welcomeSize = E2.a.I(13);
                K0.k_2 headingWeight = K0.k_2.e;
                I.d0_2.b("WELCOME \u2014 MAKE IT YOURS", null, welcomeColor, welcomeSize, null, e3.l_2.I(), null,
                        E2.a.H(1.4), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
                w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 4));
            }
            composer.s();
            // Title, hint, content and buttons each branch on the step's ordinal from 0 to 5, and
            // any other ordinal throws B0.e_2. An OnboardingStep with a seventh ordinal would
            // reach the throw in all four chains, with the title chain first.
            int titleOrdinal = currentStep(step).ordinal();
            String title;
            if (titleOrdinal != 0) {
                if (titleOrdinal != 1) {
                    if (titleOrdinal != 2) {
                        if (titleOrdinal != 3) {
                            if (titleOrdinal != 4) {
                                if (titleOrdinal != 5) {
                                    throw new B0.e_2();
                                }
                                title = "Fine-tune channels";
                            } else {
                                title = "What do you want to watch?";
                            }
                        } else {
                            title = "Your teams";
                        }
                    } else {
                        title = "Your sports & leagues";
                    }
                } else {
                    title = "What do you love to watch?";
                }
            } else {
                title = "Where do you watch?";
            }
            long titleColor = AppColors.titleText();
            long titleSize = E2.a.I(32);
            K0.k_2 titleWeight = K0.k_2.e;
            I.d0_2.b(title, null, titleColor, titleSize, null, e3.l_2.z(), null, E2.a.H(-0.8), null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200064, 0, 130898);
            float smallGap = 6;
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, smallGap));
            int hintOrdinal = currentStep(step).ordinal();
            String hint;
            if (hintOrdinal != 0) {
                if (hintOrdinal != 1) {
                    if (hintOrdinal != 2) {
                        if (hintOrdinal != 3) {
                            if (hintOrdinal != 4) {
                                if (hintOrdinal != 5) {
                                    throw new B0.e_2();
                                }
                                hint = "Switch off anything you don't want. The rest go on your home screen.";
                            } else {
                                hint = "Switch off anything you don't want. Open a country's name to take all of it, or none.";
                            }
                        } else {
                            hint = "Their games find you on Home, scores and all. Skip freely \u2014 My Profile holds this door open.";
                        }
                    } else {
                        hint = "The Sports tab becomes your leagues. Pick any with teams and you'll choose yours next.";
                    }
                } else {
                    hint = "Movies and Series will show what you pick here. Pick nothing and you'll see everything.";
                }
            } else {
                hint = "Pick the countries you want. You'll choose what comes from each of them next. Anything that is not a country is at the bottom.";
            }
            I.d0_2.b(hint, null, AppColors.mutedText(), E2.a.I(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 0, 131058);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(base, 24));
            X.o_2 contentArea = t1.a.w(base);
            u0.G_2 contentPolicy = w.l_2.e(topStart, false);
            int contentKeyHash = L.d_2.I(composer);
            L.m0_2 contentLocalMap = composer.y();
            X.o_2 contentModifier = X.a.d(composer, contentArea);
            w0.k_2 contentConstructor = w0.f_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(contentConstructor);
            } else {
                composer.h0();
            }
            w0.e_2 contentSetKeyHash = ComposeOutlines.updateBoxNode(composer, contentPolicy, composer,
                    contentLocalMap);
            if (composer.B() || !C2.k_2.a(composer.L(), contentKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, contentSetKeyHash);
            }
            L.d_2.c0(w0.f_2.d(), composer, contentModifier);
            // Content per ordinal: 0 is the country grid, 1 genres through itemList, 2 leagues
            // through itemList, 3 teams through groupSelector, 4 groupPicker over the picked
            // countries, and 5 channelList over the selected groups.
            int contentOrdinal = currentStep(step).ordinal();
            if (contentOrdinal != 0) {
                if (contentOrdinal != 1) {
                    if (contentOrdinal != 2) {
                        if (contentOrdinal != 3) {
                            if (contentOrdinal != 4) {
                                if (contentOrdinal != 5) {
                                    composer.U(-1021454765);
                                    composer.s();
                                    throw new B0.e_2();
                                }
                                composer.U(-1021377438);
                                // channelList receives selectedGroups.n() as its groups and
                                // channelsByCategory's field as dirtyA & 0x70, since that
                                // parameter sits at bits 4-6 in both methods.
                                P.c_2 groups = selectedGroups.n();
                                composer.U(-1021370950);
                                boolean hiddenEditChanged = composer.f(hiddenChannels);
                                Object cachedHiddenEdit = composer.L();
                                if (hiddenEditChanged || cachedHiddenEdit == empty) {
                                    // The same SelectionSetAction type serves three edits, told
                                    // apart by its last argument: 0 over the hidden set here, and
                                    // 1 and 2 over the selected groups for the group and country
                                    // callbacks of groupPicker.
                                    cachedHiddenEdit = new SelectionSetAction(hiddenChannels, 0);
                                    composer.e0(cachedHiddenEdit);
                                }
                                B2.c_2 onHiddenChanged = (B2.c_2) cachedHiddenEdit;
                                composer.s();
                                channelList(groups, channelsByCategory, hiddenChannels, onHiddenChanged, composer,
                                        dirtyA & 0x70);
                                composer.s();
                            } else {
                                composer.U(-1021398011);
                                composer.U(-1021393986);
                                boolean groupEditChanged = composer.f(selectedGroups);
                                Object cachedGroupEdit = composer.L();
                                if (groupEditChanged || cachedGroupEdit == empty) {
                                    cachedGroupEdit = new SelectionSetAction(selectedGroups, 1);
                                    composer.e0(cachedGroupEdit);
                                }
                                B2.c_2 onGroupToggled = (B2.c_2) cachedGroupEdit;
                                composer.s();
                                composer.U(-1021388423);
                                boolean countryEditChanged = composer.f(selectedGroups);
                                Object cachedCountryEdit = composer.L();
                                if (countryEditChanged || cachedCountryEdit == empty) {
                                    cachedCountryEdit = new SelectionSetAction(selectedGroups, 2);
                                    composer.e0(cachedCountryEdit);
                                }
                                B2.c_2 onCountryToggled = (B2.c_2) cachedCountryEdit;
                                composer.s();
                                // groupPicker is called with changed 0, so it compares all four of
                                // its arguments itself.
                                groupPicker(pickedCountries, selectedGroups, onGroupToggled, onCountryToggled,
                                        composer, 0);
                                composer.s();
                            }
                        } else {
                            composer.U(-1021407123);
                            // selectedTeams (dirtyB bits 7-9) and onTeamsChanged (bits 10-12) are
                            // shifted right by 3 into bits 4-9, the fields of selected and
                            // onChanged in groupSelector. The teams list arrives with a zero field
                            // and is compared there.
                            onboardingContent$groupSelector(SportsCatalog.teamsFor(selectedLeagues), selectedTeams,
                                    onTeamsChanged, composer, dirtyB >> 3 & 0x3f0);
                            composer.s();
                        }
                    } else {
                        composer.U(-1021414773);
                        // For leagues, >> 21 moves selectedLeagues from dirtyA bits 25-27 to bits
                        // 4-6, and << 6 moves onLeaguesChanged from dirtyB bits 1-3 to bits 7-9.
                        // Those match itemList's selected and onChanged fields, and the league
                        // list itself arrives with a zero field.
                        itemList(SportsCatalog.leagues, selectedLeagues, onLeaguesChanged, composer,
                                dirtyA >> 21 & 0x70 | dirtyB << 6 & 0x380);
                        composer.s();
                    }
                } else {
                    composer.U(-1021422421);
                    // Genres use the same mapping with other shifts: selectedGenres moves from
                    // bits 28-30 with >> 24, and onGenresChanged from dirtyB bits 4-6 with << 3.
                    itemList(SportsCatalog.genres(), selectedGenres, onGenresChanged, composer,
                            dirtyA >> 24 & 0x70 | dirtyB << 3 & 0x380);
                    composer.s();
                }
            } else {
                composer.U(-1021454962);
                composer.U(-1021449963);
                Object cachedOnFocusIndex = composer.L();
                if (cachedOnFocusIndex == empty) {
                    cachedOnFocusIndex = new FocusStateLambda(focusedIndex, 24);
                    composer.e0(cachedOnFocusIndex);
                }
                B2.c_2 onFocusIndex = (B2.c_2) cachedOnFocusIndex;
                composer.s();
                composer.U(-1021447420);
                boolean toggleChanged = composer.f(selectedCountries) | composer.f(selectedGroups);
                Object cachedToggle = composer.L();
                if (toggleChanged || cachedToggle == empty) {
                    // The toggle lambda receives both selectedCountries and selectedGroups and is
                    // rebuilt when either compares changed. groupTileList is then called with
                    // 3456, which presets the fields of gridFocus and onFocusIndex.
                    cachedToggle = new SelectionLambda(selectedCountries, 18, selectedGroups);
                    composer.e0(cachedToggle);
                }
                B2.c_2 onToggle = (B2.c_2) cachedToggle;
                composer.s();
                onboardingContent$groupTileList(countries, selectedCountries, gridFocus, onFocusIndex, onToggle,
                        composer, 3456);
                composer.s();
            }
            composer.r();
            X.o_2 footerArea = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.f(base),
                    0.0F, 20, 1);
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 footerPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            int footerKeyHash = L.d_2.I(composer);
            L.m0_2 footerLocalMap = composer.y();
            X.o_2 footerModifier = X.a.d(composer, footerArea);
            w0.k_2 footerConstructor = w0.f_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(footerConstructor);
            } else {
                composer.h0();
            }
            w0.e_2 footerSetKeyHash = ComposeOutlines.updateRowNode(composer, footerPolicy, composer, footerLocalMap);
            if (composer.B() || !C2.k_2.a(composer.L(), footerKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(footerKeyHash, composer, footerKeyHash, footerSetKeyHash);
            }
            L.d_2.c0(w0.f_2.d(), composer, footerModifier);
            X.o_2 statusArea = androidx.compose.foundation.layout.a.n(t1.a.v(1.0F), 0.0F, 0.0F, 16, 0.0F, 11);
            w.u statusPolicy = w.s_2.a(top, start, composer, 0);
            int statusKeyHash = L.d_2.I(composer);
            L.m0_2 statusLocalMap = composer.y();
            X.o_2 statusModifier = X.a.d(composer, statusArea);
            w0.k_2 statusConstructor = w0.f_2.a();
            composer.Y();
            if (composer.B()) {
                composer.l(statusConstructor);
            } else {
                composer.h0();
            }
            w0.e_2 statusSetKeyHash = ComposeOutlines.updateColumnNode(composer, statusPolicy, composer,
                    statusLocalMap);
            if (composer.B() || !C2.k_2.a(composer.L(), statusKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(statusKeyHash, composer, statusKeyHash, statusSetKeyHash);
            }
            L.d_2.c0(w0.f_2.d(), composer, statusModifier);
            String summary;
            // On the country step with nothing picked, the summary reads "Nothing picked yet".
            // Otherwise on that step, the labels of the picked countries pass through
            // o2.m_2.z0(labels, 10) and o2.m_2.q0 with " ". When there are more than ten labels, a
            // part from prefixWithInt follows, built from labels.size() - 10 (13 labels give 3),
            // and then the group count. Other steps show the selected group count, plus the hidden
            // channel count when any channel is hidden.
            if (currentStep(step) == countriesStep && selectedCountries.isEmpty()) {
                summary = "Nothing picked yet";
            } else {
                OnboardingStep summaryStep = currentStep(step);
                String noSuffix = "";
                if (summaryStep == countriesStep) {
                    ArrayList labels = new ArrayList<>();
                    Iterator keyIterator = selectedCountries.iterator();
                    while (true) {
                        V.A_2 setIterator = (V.A_2) keyIterator;
                        if (!setIterator.hasNext()) {
                            break;
                        }
                        String key = (String) setIterator.next();
                        // Each selected key is matched against countries by a linear search with
                        // C2.k_2.a. A key with no matching country, or one whose label() is null,
                        // adds no label, so the label count can be below the size of the set.
                        Iterator searchIterator = countries.iterator();
                        Object match;
                        while (true) {
                            if (!searchIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            Object candidate = searchIterator.next();
                            if (C2.k_2.a(((CountryGroup) candidate).key, key)) {
                                match = candidate;
                                break;
                            }
                        }
                        CountryGroup found = (CountryGroup) match;
                        String label;
                        if (found != null) {
                            label = found.label();
                        } else {
                            label = null;
                        }
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    summary = o2.m_2.q0(o2.m_2.z0(labels, 10), " ", null, null, null, 62)
                            + (labels.size() > 10 ? ComposeOutlines.prefixWithInt("  +", labels.size() - 10)
                                    : noSuffix)
                            + "  \u00b7  " + selectedGroups.size() + " groups";
                } else {
                    summary = selectedGroups.size() + " groups selected"
                            + (!hiddenChannels.isEmpty()
                                    ? t1.a.q("  \u00b7  ", hiddenChannels.size(), " channels off")
                                    : noSuffix);
                }
            }
            I.d0_2.b(summary, null, AppColors.mutedText(), E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3456, 0, 131058);
            composer.U(1250204293);
            if (loading) {
                Number fraction;
                String progressText;
                // The progress line appears only while loading. With a fraction of 0.457, (int)
                // (0.457 * 100) truncates to 45, and t1.a.q builds the text from it. A null
                // progress, a null fraction or a null result from t1.a.q falls back to the text
                // without a number.
                if (progress == null || (fraction = progress.fraction) == null
                        || (progressText = t1.a.q("Loading your channels\u2026 ", (int) (fraction.floatValue() * 100),
                                "%")) == null) {
                    progressText = "Loading your channels\u2026";
                }
                I.d0_2.b(progressText, null, AppColors.dimText(), E2.a.I(11), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.s();
            composer.U(1250232167);
            // The locals chip appears only when localsName is non-null and the picked country keys
            // include "USA" or "CANADA". The name is lower-cased with Locale.ROOT and handed to
            // K2.k_2.N0 with a space character. The resulting list goes through o2.m_2.q0 with " "
            // and the WordLambda, which is built once.
            if (localsName != null && (selectedCountries.contains("USA") || selectedCountries.contains("CANADA"))) {
                String lower = localsName.toLowerCase(Locale.ROOT);
                C2.k_2.d("toLowerCase(...)", lower);
                List words = K2.k_2.N0(lower, new char[]{' '});
                composer.U(1250237454);
                Object cachedTransform = composer.L();
                if (cachedTransform == empty) {
                    cachedTransform = new WordLambda(29);
                    composer.e0(cachedTransform);
                }
                B2.c_2 wordTransform = (B2.c_2) cachedTransform;
                composer.s();
                String locals = o2.m_2.q0(words, " ", null, null, wordTransform, 30);
                composer.U(1250240290);
                Object cachedChipFocus = composer.L();
                if (cachedChipFocus == empty) {
                    cachedChipFocus = L.d_2.R(Boolean.FALSE);
                    composer.e0(cachedChipFocus);
                }
                L.b0_2 chipFocused = (L.b0_2) cachedChipFocus;
                composer.s();
                // The chip's colours follow its own focus flag: AppColors.titleText on
                // AppColors.chipFocusBackground while focused, AppColors.dimText on e0.v_2.f
                // otherwise. Pressing it runs StepLambda(localsDialogVisible, 8), which is built
                // once.
                String chipText = "\ud83d\udccd Locals: " + locals + " \u00b7 press to change";
                long chipColor = ((Boolean) chipFocused.getValue()).booleanValue() ? AppColors.titleText()
                        : AppColors.dimText();
                long chipSize = E2.a.I(11);
                X.o_2 chip = androidx.compose.foundation.a.c(E2.a.q(base, B.e_2.b(smallGap)),
                        ((Boolean) chipFocused.getValue()).booleanValue() ? AppColors.chipFocusBackground()
                                : e0.v_2.f);
                composer.U(1250267069);
                Object cachedChipOnFocus = composer.L();
                if (cachedChipOnFocus == empty) {
                    cachedChipOnFocus = new FocusStateLambda(chipFocused, 25);
                    composer.e0(cachedChipOnFocus);
                }
                B2.c_2 chipOnFocus = (B2.c_2) cachedChipOnFocus;
                composer.s();
                X.o_2 focusableChip = androidx.compose.ui.focus.a.c(chip, chipOnFocus);
                composer.U(1250269397);
                Object cachedOpenDialog = composer.L();
                if (cachedOpenDialog == empty) {
                    cachedOpenDialog = new StepLambda(localsDialogVisible, 8);
                    composer.e0(cachedOpenDialog);
                }
                B2.a openDialog = (B2.a) cachedOpenDialog;
                composer.s();
                I.d0_2.b(chipText, androidx.compose.foundation.layout.a.k(d0.d_2.q(focusableChip, false, null,
                        openDialog, 7), smallGap, 3), chipColor, chipSize, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, null, composer, 3072, 3120, 120816);
            }
            composer.s();
            composer.r();
            // Footer buttons by ordinal. 0: "Show me everything", "Choose groups" when at least
            // one country is picked, and "Next" tied to nextFocus. 1: "Back" and "Next". 2: "Back"
            // and either "Next: your teams" or "Finish". 3: "Back" and "Finish". 4: "Back to
            // countries", "Fine-tune channels" when allowed, and "Finish". 5: "Back to groups".
            // Each StepLambda gets the step holder and its own number, and is rebuilt only when
            // the holder compares changed.
            int buttonOrdinal = currentStep(step).ordinal();
            if (buttonOrdinal != 0) {
                if (buttonOrdinal != 1) {
                    if (buttonOrdinal != 2) {
                        if (buttonOrdinal != 3) {
                            if (buttonOrdinal != 4) {
                                if (buttonOrdinal != 5) {
                                    composer.U(-1021229188);
                                    composer.s();
                                    throw new B0.e_2();
                                }
                                composer.U(-1021104648);
                                composer.U(-1021100361);
                                boolean backKeyChanged = composer.f(step);
                                Object cachedBackStep = composer.L();
                                if (backKeyChanged || cachedBackStep == empty) {
                                    cachedBackStep = new StepLambda(step, 6);
                                    composer.e0(cachedBackStep);
                                }
                                B2.a backToGroups = (B2.a) cachedBackStep;
                                composer.s();
                                // The channel step offers a single button, "Back to groups", and
                                // no Finish of its own.
                                OnboardingButtons.footerButton("Back to groups", backToGroups, null, true, composer,
                                        3078, 4);
                                composer.s();
                            } else {
                                composer.U(-1590503361);
                                composer.U(-1021134502);
                                boolean backKeyChanged = composer.f(step);
                                Object cachedBackStep = composer.L();
                                if (backKeyChanged || cachedBackStep == empty) {
                                    cachedBackStep = new StepLambda(step, 4);
                                    composer.e0(cachedBackStep);
                                }
                                B2.a backToCountries = (B2.a) cachedBackStep;
                                composer.s();
                                OnboardingButtons.footerButton("Back to countries", backToCountries, null, false,
                                        composer, 6, 12);
                                float buttonGap = 10;
                                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, buttonGap));
                                composer.U(-1021125123);
                                // "Fine-tune channels" and its trailing gap are offered only when
                                // at least one group is selected and channelsByCategory has at
                                // least one entry.
                                if (!selectedGroups.isEmpty() && !channelsByCategory.isEmpty()) {
                                    composer.U(-1021118727);
                                    boolean channelsKeyChanged = composer.f(step);
                                    Object cachedChannelsStep = composer.L();
                                    if (channelsKeyChanged || cachedChannelsStep == empty) {
                                        cachedChannelsStep = new StepLambda(step, 5);
                                        composer.e0(cachedChannelsStep);
                                    }
                                    B2.a toChannels = (B2.a) cachedChannelsStep;
                                    composer.s();
                                    OnboardingButtons.footerButton("Fine-tune channels", toChannels, null, false,
                                            composer, 6, 12);
                                    w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, buttonGap));
                                }
                                composer.s();
                                composer.U(-1021108917);
                                boolean onDoneChanged = onDoneDirty == 131072;
                                boolean finishChanged = composer.f(selectedGroups) | onDoneChanged
                                        | composer.f(hiddenChannels);
                                Object cachedFinish = composer.L();
                                if (finishChanged || cachedFinish == empty) {
                                    // Finish holds onDone and both sets. It is rebuilt when either
                                    // set compares changed or onDone's field equals 131072 (4 <<
                                    // 15). This Finish builds FinishLambda with 1, and the one on
                                    // ordinal 3 uses 0.
                                    cachedFinish = new FinishLambda(onDone, selectedGroups, hiddenChannels, 1);
                                    composer.e0(cachedFinish);
                                }
                                B2.a finish = (B2.a) cachedFinish;
                                composer.s();
                                OnboardingButtons.footerButton("Finish", finish, null, true, composer, 3078, 4);
                                composer.s();
                            }
                        } else {
                            composer.U(-1590958193);
                            composer.U(-1021150793);
                            boolean backKeyChanged = composer.f(step);
                            Object cachedBackStep = composer.L();
                            if (backKeyChanged || cachedBackStep == empty) {
                                cachedBackStep = new StepLambda(step, 3);
                                composer.e0(cachedBackStep);
                            }
                            B2.a back = (B2.a) cachedBackStep;
                            composer.s();
                            OnboardingButtons.footerButton("Back", back, null, false, composer, 6, 12);
                            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 10));
                            composer.U(-1021142933);
                            boolean onDoneChanged = onDoneDirty == 131072;
                            boolean finishChanged = composer.f(selectedGroups) | onDoneChanged
                                    | composer.f(hiddenChannels);
                            Object cachedFinish = composer.L();
                            if (finishChanged || cachedFinish == empty) {
                                cachedFinish = new FinishLambda(onDone, selectedGroups, hiddenChannels, 0);
                                composer.e0(cachedFinish);
                            }
                            B2.a finish = (B2.a) cachedFinish;
                            composer.s();
                            OnboardingButtons.footerButton("Finish", finish, null, true, composer, 3078, 4);
                            composer.s();
                        }
                    } else {
                        composer.U(-1591817451);
                        composer.U(-1021178953);
                        boolean backKeyChanged = composer.f(step);
                        Object cachedBackStep = composer.L();
                        if (backKeyChanged || cachedBackStep == empty) {
                            cachedBackStep = new StepLambda(step, 13);
                            composer.e0(cachedBackStep);
                        }
                        B2.a back = (B2.a) cachedBackStep;
                        composer.s();
                        OnboardingButtons.footerButton("Back", back, null, false, composer, 6, 12);
                        w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 10));
                        ArrayList teams = SportsCatalog.teamsFor(selectedLeagues);
                        // Whether a teams step follows depends on
                        // SportsCatalog.teamsFor(selectedLeagues): an empty list changes the label
                        // to "Finish". NextStepLambda receives that list, onDone, both sets and
                        // the step holder, and is rebuilt when any of them reports a change.
                        String nextLabel = !teams.isEmpty() ? "Next: your teams" : "Finish";
                        composer.U(-1021161444);
                        boolean nextChanged = composer.h(teams) | composer.f(step) | onDoneDirty == 131072
                                | composer.f(selectedGroups) | composer.f(hiddenChannels);
                        Object cachedNext = composer.L();
                        if (nextChanged || cachedNext == empty) {
                            cachedNext = new NextStepLambda(teams, onDone, selectedGroups, hiddenChannels, step, 5);
                            composer.e0(cachedNext);
                        }
                        B2.a next = (B2.a) cachedNext;
                        composer.s();
                        OnboardingButtons.footerButton(nextLabel, next, null, true, composer, 3072, 4);
                        composer.s();
                    }
                } else {
                    composer.U(-1592248382);
                    composer.U(-1021192390);
                    boolean backKeyChanged = composer.f(step);
                    Object cachedBackStep = composer.L();
                    if (backKeyChanged || cachedBackStep == empty) {
                        cachedBackStep = new StepLambda(step, 11);
                        composer.e0(cachedBackStep);
                    }
                    B2.a back = (B2.a) cachedBackStep;
                    composer.s();
                    OnboardingButtons.footerButton("Back", back, null, false, composer, 6, 12);
                    w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 10));
                    composer.U(-1021184521);
                    boolean nextKeyChanged = composer.f(step);
                    Object cachedNextStep = composer.L();
                    if (nextKeyChanged || cachedNextStep == empty) {
                        cachedNextStep = new StepLambda(step, 12);
                        composer.e0(cachedNextStep);
                    }
                    B2.a next = (B2.a) cachedNextStep;
                    composer.s();
                    OnboardingButtons.footerButton("Next", next, null, true, composer, 3078, 4);
                    composer.s();
                }
            } else {
                composer.U(-1593378084);
                composer.U(-1021222489);
                boolean onDoneChanged = onDoneDirty == 131072;
                boolean everythingChanged = composer.f(hiddenChannels) | onDoneChanged;
                Object cachedEverything = composer.L();
                if (everythingChanged || cachedEverything == empty) {
                    // "Show me everything" builds a DoneLambda from onDone and the hidden set
                    // only, without the selected groups. It is rebuilt when the hidden set
                    // compares changed or onDone's field equals 131072.
                    cachedEverything = new DoneLambda(onDone, 23, hiddenChannels);
                    composer.e0(cachedEverything);
                }
                B2.a showEverything = (B2.a) cachedEverything;
                composer.s();
                OnboardingButtons.footerButton("Show me everything", showEverything, null, false, composer, 6, 12);
                composer.U(-1021219294);
                if (!selectedCountries.isEmpty()) {
                    w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 10));
                    composer.U(-1021209833);
                    boolean groupsKeyChanged = composer.f(step);
                    Object cachedGroupsStep = composer.L();
                    if (groupsKeyChanged || cachedGroupsStep == empty) {
                        cachedGroupsStep = new StepLambda(step, 9);
                        composer.e0(cachedGroupsStep);
                    }
                    B2.a chooseGroups = (B2.a) cachedGroupsStep;
                    composer.s();
                    OnboardingButtons.footerButton("Choose groups", chooseGroups, null, false, composer, 6, 12);
                }
                composer.s();
                w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 10));
                // Only this "Next" carries a modifier, binding nextFocus, the value the key
                // handler also holds. Its last argument is 0, while the other buttons pass 4 or
                // 12.
                X.o_2 nextModifier = androidx.compose.ui.focus.a.b(base, nextFocus);
                composer.U(-1021200297);
                boolean nextKeyChanged = composer.f(step);
                Object cachedNextStep = composer.L();
                if (nextKeyChanged || cachedNextStep == empty) {
                    cachedNextStep = new StepLambda(step, 10);
                    composer.e0(cachedNextStep);
                }
                B2.a next = (B2.a) cachedNextStep;
                composer.s();
                OnboardingButtons.footerButton("Next", next, nextModifier, true, composer, 3078, 0);
                composer.s();
            }
            composer.r();
            composer.r();
            composer.U(1871185677);
            // The locals dialog is emitted last, after the screen's nodes, and only while the flag
            // is true. Its confirm lambda holds onLocalsPicked and the flag, and is rebuilt when
            // onLocalsPicked's field (bits 22-24) equals 8388608 (4 << 21). The cancel lambda
            // holds only the flag and is built once.
            if (isExpanded(localsDialogVisible)) {
                composer.U(1871187555);
                int localsChanged = (dirtyA & 0x1c00000) == 8388608 ? 1 : 0;
                Object cachedConfirm = composer.L();
                if (localsChanged != 0 || cachedConfirm == empty) {
                    cachedConfirm = new ListSectionLambda(onLocalsPicked, localsDialogVisible, 6);
                    composer.e0(cachedConfirm);
                }
                B2.c_2 onConfirm = (B2.c_2) cachedConfirm;
                Object cachedCancel = C.o_2.l(composer, 1871191481);
                if (cachedCancel == empty) {
                    cachedCancel = new StepLambda(localsDialogVisible, 7);
                    composer.e0(cachedCancel);
                }
                B2.a onCancel = (B2.a) cachedCancel;
                composer.s();
                // The value 48 puts 6 into onCancel's field at bits 4-6. confirmationSheet
                // therefore does not compare onCancel, and its test (dirty & 0x70) == 32 stays
                // false, while onDone's zero field is compared there.
                confirmationSheet(onConfirm, onCancel, composer, 48);
            }
            composer.s();
            composer.r();
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            OnboardingRestart restart = new OnboardingRestart(categories, channelsByCategory, initialSelection,
                    initialHidden, loading, progress, localsName, onLocalsPicked, selectedLeagues, selectedGenres,
                    onLeaguesChanged, onGenresChanged, selectedTeams, onTeamsChanged, stepState, onDone, changed,
                    changed1, 0);
            scope.f(restart);
        }
    }

    /**
     * Casts the holder's value to OnboardingStep on every call. The holder must contain a non-null
     * step, because onboardingContent calls ordinal() or compares identities on each result.
     */
    public static final OnboardingStep currentStep(L.b0_2 stepState) {
        return (OnboardingStep) stepState.getValue();
    }

    /**
     * Unboxes the holder's value as a Boolean, so the holder must contain a non-null Boolean; a
     * null would fail during auto-unboxing.
     */
    public static final boolean isExpanded(L.b0_2 visibleState) {
        return (Boolean) visibleState.getValue();
    }

    /**
     * Draws one channel row: a 24 by 24 logo box holding an image, or the text K2.k_2.V0(1, name)
     * when logoUrl is null, then the name and a tick in AppColors.accent when selected. Fill and
     * border follow the same rule as optionRow: fill by selection, border by focus first and
     * selection second.
     */
    public static final void channelRow(String name, String logoUrl, boolean selected, B2.a onClick,
            L.p_2 composer, int changed) {
        composer.W(748101311);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(logoUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            composer.U(77166224);
            Object cachedFocus = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedFocus == empty) {
                cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
                composer.e0(cachedFocus);
            }
            L.b0_2 focused = (L.b0_2) cachedFocus;
            composer.p(false);
            B.d_2 shape = B.e_2.b(12);
            X.l_2 base = X.l_2.a;
            X.o_2 bordered = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.e(base,
                    1.0F), shape), selected ? AppColors.highlightBackground : AppColors.cardBackground, e0.O_2.a_2),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? e0.v_2.c
                            : selected ? AppColors.accent : AppColors.border, shape);
            composer.U(77183464);
            Object cachedOnFocus = composer.L();
            if (cachedOnFocus == empty) {
                cachedOnFocus = new FocusStateLambda(focused, 28);
                composer.e0(cachedOnFocus);
            }
            X.o_2 focusable = C.o_2.j(composer, false, bordered, (B2.c_2) cachedOnFocus, 77185052);
            // onClick is the fourth parameter, so the wrapper is rebuilt only when its field
            // equals 2048 (4 << 9), or on the first pass.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = composer.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new ClickLambda(14, onClick);
                composer.e0(cachedClick);
            }
            B2.a clickAction = (B2.a) cachedClick;
            composer.p(false);
            X.o_2 padded = androidx.compose.foundation.layout.a.k(d0.d_2.q(focusable, false, null, clickAction, 7), 10,
                    9);
            X.f_2 centerVertically = X.b_2.n;
            w.H_2 rowPolicy = w.G_2.a(w.g.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 rowModifier = X.a.d(composer, padded);
            w0.g.c.getClass();
            w0.k_2 constructor = w0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            w0.e_2 setLocalMap = w0.f_2.d;
            L.d_2.c0(setLocalMap, composer, localMap);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, rowModifier);
            float logoSize = 24;
            X.o_2 logoArea = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(base,
                    logoSize), logoSize);
            u0.G_2 boxPolicy = w.l_2.e(X.b_2.h, false);
            int boxKeyHash = composer.P;
            L.m0_2 boxLocalMap = composer.m();
            X.o_2 boxModifier = X.a.d(composer, logoArea);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, boxPolicy);
            L.d_2.c0(setLocalMap, composer, boxLocalMap);
            if (composer.O || !C2.k_2.a(composer.L(), boxKeyHash)) {
                ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            L.d_2.c0(setModifier, composer, boxModifier);
            if (logoUrl == null) {
                composer.U(-1531156477);
                I.d0_2.b(K2.k_2.V0(1, name), null, AppColors.textSecondary, E2.a.I(12), null, K0.k_2.j, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.p(false);
            } else {
                composer.U(-1531028230);
                u0.J_2 fit = u0.h_2.b;
                // logoUrl's field moves from bits 4-6 to bits 1-3 with >> 3, since logoUrl is the
                // image call's first argument. The LogoFallback is built from the name with the
                // constant 2.
                H1.u.e(logoUrl, null, androidx.compose.foundation.layout.c_2.c,
                        OnboardingSingletons.channelRowLogoContent,
                        T.b_2.c(1746578964, new LogoFallback(name, 2), composer), null, null, fit, composer,
                        dirty >> 3 & 0xe | 0x1861b0, 48, 128936);
                composer.p(false);
            }
            composer.p(true);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.n(base, 8));
            long nameColor = selected ? AppColors.textPrimary : AppColors.textSecondary;
            // The name size goes through E2.a.H with 11.5, where the other texts here pass whole
            // numbers to E2.a.I.
            long nameSize = E2.a.H(11.5);
            K0.k_2 nameWeight = K0.k_2.i;
            I.d0_2.b(name, t1.a.v(1.0F), nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirty & 0xe | 0x30c00, 3120, 120784);
            composer.U(1034135650);
            if (selected) {
                I.d0_2.b("\u2713", null, AppColors.accent, E2.a.I(12), null, K0.k_2.j, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 200070, 0, 131026);
            }
            composer.p(false);
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChannelRowRestart(name, logoUrl, selected, onClick, changed, 5);
        }
    }

    /**
     * Lays out the team grid for the teams step. It keeps a logos holder that starts at o2.v_2.d
     * and hands it both to TeamsLoadEffect, together with the teams, and to the grid content, so
     * the effect and the items work on one holder.
     */
    public static final void onboardingContent$groupSelector(ArrayList teams, Set selected, B2.c_2 onChanged,
            L.p_2 composer, int changed) {
        composer.W(507514319);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(teams) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChanged) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1764332321);
            Object cachedLogos = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedLogos == empty) {
                // The logos holder is built once and kept when the teams change. Only the effect
                // is rebuilt when teams compares changed, and teams is also the key passed to
                // L.d_2.e together with the effect.
                cachedLogos = L.d_2.Q(o2.v_2.d, L.V_2.i);
                composer.e0(cachedLogos);
            }
            L.b0_2 logos = (L.b0_2) cachedLogos;
            composer.p(false);
            composer.U(-1764328042);
            boolean teamsChanged = composer.h(teams);
            Object cachedEffect = composer.L();
            if (teamsChanged || cachedEffect == empty) {
                cachedEffect = new TeamsLoadEffect(teams, logos, null);
                composer.e0(cachedEffect);
            }
            B2.e_2 loadEffect = (B2.e_2) cachedEffect;
            composer.p(false);
            L.d_2.e(loadEffect, composer, teams);
            y.b_2 columns = new y.b_2(4);
            w.I_2 startArrangement = w.g.a;
            float spacing = 8;
            w.d_2 verticalSpacing = new w.d_2(spacing);
            w.d_2 horizontalSpacing = new w.d_2(spacing);
            w.C_2 contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 16, 7);
            composer.U(-1764306439);
            // ListContent here takes teams, the logos holder, the selection and onChanged. It is
            // rebuilt when onChanged's field equals 256 or when teams or selected compares
            // changed. groupPicker builds the same ListContent type from a different set of
            // arguments.
            boolean contentChanged = (dirty & 0x380) == 256 | (composer.h(teams) | composer.h(selected));
            Object cachedContent = composer.L();
            if (contentChanged || cachedContent == empty) {
                cachedContent = new ListContent(teams, logos, selected, onChanged);
                composer.e0(cachedContent);
            }
            B2.c_2 content = (B2.c_2) cachedContent;
            composer.p(false);
            d0.j_2.b(columns, null, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false,
                    content, composer, 1772544, 406);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListSetRestart(teams, selected, onChanged, changed, 14);
        }
    }

    /**
     * Shows the locals dialog. A query holder starts at the empty string, a c0.o_2 value is handed
     * to RequestFocusEffect, a ClickLambda around onCancel goes to e3.d_2.a, and K2.l_2.a receives
     * onCancel and content built from the query, that c0.o_2 value and onDone.
     */
    public static final void confirmationSheet(B2.c_2 onDone, B2.a onCancel, L.p_2 composer, int changed) {
        C2.k_2.e("onDone", onDone);
        C2.k_2.e("onCancel", onCancel);
        composer.W(-952462919);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCancel) ? 32 : 16;
        }
        // Two fields only, onDone at bits 1-3 and onCancel at bits 4-6. 18 = 2 + 16 is the
        // all-unchanged value under mask 0x13.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            composer.U(1253805430);
            Object cachedQuery = composer.L();
            L.V_2 empty = L.l_2.a;
            if (cachedQuery == empty) {
                cachedQuery = L.d_2.Q("", L.V_2.i);
                composer.e0(cachedQuery);
            }
            L.b0_2 query = (L.b0_2) cachedQuery;
            Object cachedFocus = C.o_2.m(composer, false, 1253807060);
            c0.o_2 focusRequester = (c0.o_2) (cachedFocus == empty ? C.o_2.k(composer) : cachedFocus);
            composer.p(false);
            n2.n_2 unit = n2.n_2.a;
            composer.U(1253815167);
            Object cachedEffect = composer.L();
            // The focus effect object is built only when its slot reads back empty. L.d_2.e
            // receives it with the constant n2.n_2.a as key, so nothing in this method replaces it
            // later.
            if (cachedEffect == empty) {
                cachedEffect = new RequestFocusEffect(focusRequester, null);
                composer.e0(cachedEffect);
            }
            B2.e_2 focusEffect = (B2.e_2) cachedEffect;
            composer.p(false);
            L.d_2.e(focusEffect, composer, unit);
            composer.U(1253820933);
            // The cancel wrapper is rebuilt only when onCancel's field equals 32 (4 << 3).
            // onboardingContent calls with 48 in that field, so from that caller the wrapper is
            // kept after the first pass.
            int cancelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedCancel = composer.L();
            if (cancelChanged != 0 || cachedCancel == empty) {
                cachedCancel = new ClickLambda(11, onCancel);
                composer.e0(cachedCancel);
            }
            B2.a cancelAction = (B2.a) cachedCancel;
            composer.p(false);
            e3.d_2.a(0, 1, cancelAction, composer, false);
            // onCancel's field is moved down to bits 1-3 for K2.l_2.a, whose first argument it is,
            // and 0x1b0 is OR'd in. The content lambda is created through T.b_2.c on every pass
            // that reaches here.
            K2.l_2.a(onCancel, new V0.r_2(),
                    T.b_2.c(-792049342, new LocalsDialogContent(query, focusRequester, onDone), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogRestart(onDone, onCancel, changed, 1);
        }
    }
}
