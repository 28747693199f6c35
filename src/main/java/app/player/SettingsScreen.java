/*
 * Draws the settings screen as a row: a left menu column with a title, one entry per section and a
 * Done button, and a two-column grid whose content comes from SettingsGridContent. The section
 * list is rebuilt on each pass from fixed entries, plus an advanced entry while advancedEnabled is
 * true. A string state for the current section key and a boolean for menu focus are each created
 * once, through L() and e0, and shared by the menu entries and the grid content. Each remembered
 * value is read between a U call and a p(false) call.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.focus.FocusTargetNode$FocusTargetElement;

import app.catalog.GuideViewModel;
import app.catalog.StringStateLambda;
import app.catalog.StringStatesLambda;
import app.theme.ColorPalette;

import java.util.ListIterator;

public final class SettingsScreen implements B2.e_2 {
    /**
     * Read on every pass to decide whether the advanced entry is added, and included in the change
     * check that decides whether the grid content is reused.
     */
    public final L.b0_2 advancedEnabled;
    public final GuideViewModel viewModel;
    public final L.b0_2 selectedKey;
    public final L.b0_2 favoritesState;
    public final L.b0_2 phoneState;
    public final L.b0_2 channelsState;
    public final B2.a connectionAction;
    public final L.b0_2 friendsState;
    public final B2.a deviceAction;
    public final B2.c_2 helpAction;
    public final R2.d_2 stateHolder;
    public final L.b0_2 searchState;
    public final B2.a backAction;
    /**
     * advancedState, playbackState, sessionState and accountState go to SettingsGridContent but
     * are not part of the change check. Replacing only one of them therefore does not rebuild the
     * grid content.
     */
    public final L.b0_2 advancedState;
    public final L.b0_2 playbackState;
    public final L.b0_2 sessionState;
    public final L.b0_2 accountState;

    /**
     * Takes seventeen values and stores them as they are; none are read until e runs.
     */
    public SettingsScreen(L.b0_2 advancedEnabled, GuideViewModel viewModel, L.b0_2 selectedKey, L.b0_2 favoritesState,
                          L.b0_2 phoneState, L.b0_2 channelsState, B2.a connectionAction, L.b0_2 friendsState,
                          B2.a deviceAction, B2.c_2 helpAction, R2.d_2 stateHolder, L.b0_2 searchState, B2.a backAction,
                          L.b0_2 advancedState, L.b0_2 playbackState, L.b0_2 sessionState, L.b0_2 accountState) {
        this.advancedEnabled = advancedEnabled;
        this.viewModel = viewModel;
        this.selectedKey = selectedKey;
        this.favoritesState = favoritesState;
        this.phoneState = phoneState;
        this.channelsState = channelsState;
        this.connectionAction = connectionAction;
        this.friendsState = friendsState;
        this.deviceAction = deviceAction;
        this.helpAction = helpAction;
        this.stateHolder = stateHolder;
        this.searchState = searchState;
        this.backAction = backAction;
        this.advancedState = advancedState;
        this.playbackState = playbackState;
        this.sessionState = sessionState;
        this.accountState = accountState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        int flags = ((Number) obj2).intValue() & 3;
        n2.n_2 unit = n2.n_2.a;
        // Only the low two bits of the second argument matter. When they equal 2 and composer.C()
        // is true, the whole screen is skipped through composer.P(); otherwise everything below
        // runs. Example: 6 & 3 = 2, so the skip is possible, while 7 & 3 = 3 always draws.
        if (flags != 2 || !composer.C()) {
            composer.U(2091817529);
            Object remembered = composer.L();
            L.V_2 empty = L.l_2.a;
            L.V_2 policy = L.V_2.i;
            // The current section key is built by L.d_2.Q from "account" with policy L.V_2.i only
            // when L() yields the empty marker; later passes reuse the stored object.
            if (remembered == empty) {
                remembered = L.d_2.Q("account", policy);
                composer.e0(remembered);
            }
            L.b0_2 currentKey = (L.b0_2) remembered;
            composer.p(false);
            // The entry list is rebuilt on every pass. Each n2.l_2 holds a key, a label and an
            // icon, read back as d, e and f in the loop below.
            p2.b_2 entries = d0.h_2.n();
            entries.add(new n2.l_2("account", "Your account", "\ud83d\udc64"));
            entries.add(new n2.l_2("phone", "Your phone", "\ud83d\udcf1"));
            entries.add(new n2.l_2("channels", "Channels & playback", "\ud83d\udcfa"));
            entries.add(new n2.l_2("connection", "Connection", "\ud83c\udf10"));
            entries.add(new n2.l_2("friends", "Friends", "\ud83d\udc65"));
            entries.add(new n2.l_2("device", "This device", "\ud83d\udd27"));
            entries.add(new n2.l_2("help", "Help", "\u2753"));
            // The advanced entry is appended last and only while advancedEnabled reads true,
            // giving eight entries instead of seven.
            if ((Boolean) this.advancedEnabled.getValue()) {
                entries.add(new n2.l_2("advanced", "Advanced", "\ud83d\udddd"));
            }
            p2.b_2 sections = d0.h_2.h(entries);
            composer.U(2091842229);
            Object remembered2 = composer.L();
            // The menu focus flag is built from Boolean.FALSE and created once, in the same way as
            // the key state.
            if (remembered2 == empty) {
                remembered2 = L.d_2.Q(Boolean.FALSE, policy);
                composer.e0(remembered2);
            }
            L.b0_2 menuFocused = (L.b0_2) remembered2;
            composer.p(false);
            X.l_2 modifierCompanion = X.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The outer row node follows a fixed sequence: read the key hash and locals, call Y(),
            // create a node through nodeFactory when composer.O is true or call h0() otherwise. It
            // then applies the measure policy, locals, key hash and modifier.
            w.H_2 rowPolicy = w.G_2.a(w.g.a, X.b_2.m, composer, 0);
            int keyHash = composer.P;
            L.m0_2 locals = composer.m();
            X.o_2 rowModifier = X.a.d(composer, fillMaxSize);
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
            L.d_2.c0(setLocals, composer, locals);
            w0.e_2 setCompositeKeyHash = w0.f_2.f;
            // Store the key hash only when it is new or has changed
            if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.c0(setModifier, composer, rowModifier);
            // The menu modifier chains c_2.n with 292 and c_2.b with 1.0F, then adds the focusable
            // element, focus properties r.r_2.g and a focus target.
            X.o_2 menuBase = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 292),
                    1.0F).i(androidx.compose.foundation.f_2.a);
            r.r_2 focusProperties = r.r_2.g;
            X.o_2 menuFocusable = androidx.compose.ui.focus.a.a(menuBase, focusProperties).i(FocusTargetNode$FocusTargetElement.a);
            composer.U(1383687088);
            Object remembered3 = composer.L();
            // The focus-change lambda is built once as StateLambda around menuFocused and then
            // reused on every pass.
            if (remembered3 == empty) {
                remembered3 = new StateLambda(menuFocused, 18);
                composer.e0(remembered3);
            }
            B2.c_2 onFocusChanged = (B2.c_2) remembered3;
            composer.p(false);
            // The panel colour goes to e0.v_2.c with 0.45F and e0.O_2.a_2, and padding of 40, 40,
            // 18 and 32 is then applied through a.m.
            X.o_2 menuBackground = androidx.compose.foundation.a.b(androidx.compose.ui.focus.a.c(menuFocusable, onFocusChanged),
                    e0.v_2.c(ColorPalette.panel, 0.45F), e0.O_2.a_2);
            float padding = 40;
            X.o_2 menuModifier = androidx.compose.foundation.layout.a.m(menuBackground, padding, padding, 18, 32);
            // The column node repeats the row's node sequence with its own key hash and locals;
            // p(true) closes it after the Done button.
            w.u columnPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
            int keyHash2 = composer.P;
            L.m0_2 locals2 = composer.m();
            X.o_2 columnModifier = X.a.d(composer, menuModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            L.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            L.d_2.c0(setLocals, composer, locals2);
            if (composer.O || !C2.k_2.a(composer.L(), keyHash2)) {
                ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
            }
            L.d_2.c0(setModifier, composer, columnModifier);
            I.d0_2.b("Settings", null, ColorPalette.textPrimary, E2.a.I(30), null, K0.k_2.j, null, E2.a.H(-0.8), null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200070, 0, 130898);
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 22));
            composer.U(610831278);
            Object remembered4 = composer.L();
            // The focus requester comes from C.o_2.k on the first pass and is reused afterwards.
            // The FocusRequestEffect holding it is created once and handed to L.d_2.e with
            // n2.n_2.a as a constant key.
            c0.o_2 focusRequester = (c0.o_2) (remembered4 == empty ? C.o_2.k(composer) : remembered4);
            Object remembered5 = C.o_2.m(composer, false, 610833622);
            if (remembered5 == empty) {
                remembered5 = new FocusRequestEffect(focusRequester, null);
                composer.e0(remembered5);
            }
            B2.e_2 focusEffect = (B2.e_2) remembered5;
            composer.p(false);
            L.d_2.e(focusEffect, composer, unit);
            composer.U(610842371);
            // Walks sections through the V.A_2 view of the list iterator, counting entries in
            // index.
            ListIterator iterator = sections.listIterator(0);
            int index = 0;
            while (true) {
                V.A_2 sectionIterator = (V.A_2) iterator;
                if (!sectionIterator.hasNext()) {
                    break;
                }
                Object next = sectionIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    o2.n_2.Z();
                    throw null;
                }
                n2.l_2 item = (n2.l_2) next;
                String key = (String) item.d;
                String label = (String) item.e;
                String icon = (String) item.f;
                // An entry is selected when C2.k_2.a matches its key with the current key's value.
                // The fixed keys above are all distinct, so at most one entry can match at a time.
                boolean selected = C2.k_2.a((String) currentKey.getValue(), key);
                composer.U(-843945422);
                boolean keyChanged = composer.f(key);
                Object remembered6 = composer.L();
                L.b0_2 keyState;
                L.b0_2 focusState;
                // The focus handler is rebuilt only when composer.f reports the key or nothing is
                // stored yet. Both branches leave keyState and focusState pointing at currentKey
                // and menuFocused.
                if (!keyChanged && remembered6 != empty) {
                    keyState = currentKey;
                    focusState = menuFocused;
                } else {
                    remembered6 = new StringStatesLambda(key, focusState = menuFocused, keyState = currentKey, 13);
                    composer.e0(remembered6);
                }
                B2.a onFocus = (B2.a) remembered6;
                composer.p(false);
                composer.U(-843943136);
                boolean keyChanged2 = composer.f(key);
                Object remembered7 = composer.L();
                // The click handler follows the same rule and is built as a StringStateLambda over
                // the key and the key state.
                if (keyChanged2 || remembered7 == empty) {
                    remembered7 = new StringStateLambda(key, 18, keyState);
                    composer.e0(remembered7);
                }
                B2.a onClick = (B2.a) remembered7;
                composer.p(false);
                // The first entry receives the initial focus
                ConfigHolder.menuItem(label, icon, selected, onFocus, onClick,
                        index == 0 ? androidx.compose.ui.focus.a.b(modifierCompanion, focusRequester) : modifierCompanion, composer, 0);
                currentKey = keyState;
                index = nextIndex;
                menuFocused = focusState;
            }
            // p(false) closes the loop group. A spacer from t1.a.w and the Done button wired to
            // backAction then finish the menu before p(true) closes the column.
            composer.p(false);
            w.a.b(composer, t1.a.w(modifierCompanion));
            Buttons.textButton("Done", this.backAction, null, false, composer, 6, 12);
            composer.p(true);
            // The grid uses two fixed columns through y.b_2(2), a full-width modifier with the
            // same focusable and focus-target chain as the menu, and padding of 28, 34, 44 and 40.
            y.b_2 columns = new y.b_2(2);
            X.o_2 fillWidth = t1.a.v(1.0F);
            x0.s0_2 focusableElement = androidx.compose.foundation.f_2.a;
            X.o_2 gridModifier = androidx.compose.ui.focus.a.a(((w0.P_2) fillWidth).i(focusableElement), focusProperties)
                    .i(FocusTargetNode$FocusTargetElement.a);
            w.C_2 contentPadding = new w.C_2(28, 34, 44, padding);
            w.I_2 horizontalArrangement = w.g.a;
            float spacing = 16;
            w.d_2 columnSpacing = new w.d_2(spacing);
            // Both spacings are 16; the row spacing comes through ComposeHelpers.spacing, which
            // also receives the group key 1383837589.
            w.d_2 rowSpacing = ComposeHelpers.spacing(spacing, composer, 1383837589);
            // The change flag ORs one check per captured input: composer.h for sections, viewModel
            // and stateHolder, and composer.f for the rest. Any true result rebuilds
            // SettingsGridContent, so a new constructor argument that can change needs its own
            // check here.
            boolean changed = composer.h(sections);
            GuideViewModel viewModel = this.viewModel;
            changed = changed | composer.h(viewModel);
            L.b0_2 selectedKey = this.selectedKey;
            changed = changed | composer.f(selectedKey);
            L.b0_2 favoritesState = this.favoritesState;
            changed = changed | composer.f(favoritesState);
            L.b0_2 phoneState = this.phoneState;
            changed = changed | composer.f(phoneState);
            L.b0_2 channelsState = this.channelsState;
            changed = changed | composer.f(channelsState);
            B2.a connectionAction = this.connectionAction;
            changed = changed | composer.f(connectionAction);
            L.b0_2 friendsState = this.friendsState;
            changed = changed | composer.f(friendsState);
            B2.a deviceAction = this.deviceAction;
            changed = changed | composer.f(deviceAction);
            B2.c_2 helpAction = this.helpAction;
            changed = changed | composer.f(helpAction);
            R2.d_2 stateHolder = this.stateHolder;
            changed = changed | composer.h(stateHolder);
            L.b0_2 searchState = this.searchState;
            changed = changed | composer.f(searchState);
            L.b0_2 advancedEnabled = this.advancedEnabled;
            changed = changed | composer.f(advancedEnabled);
            Object remembered8 = composer.L();
            if (changed || remembered8 == empty) {
                // The currentKey passed here is the same state object the menu entries were built
                // with, so the menu and the grid share one section key.
                composer.e0(remembered8 = new SettingsGridContent(sections, currentKey, viewModel, selectedKey, favoritesState,
                        connectionAction, phoneState, channelsState, friendsState, deviceAction, helpAction, this.advancedState,
                        this.playbackState, this.sessionState, stateHolder, this.accountState, searchState, advancedEnabled));
            }
            B2.c_2 gridContent = (B2.c_2) remembered8;
            composer.p(false);
            d0.j_2.b(columns, gridModifier, null, contentPadding, false, rowSpacing, columnSpacing, null, false, gridContent,
                    composer, 1769472, 404);
            // Closes the outer row that was opened before the menu column.
            composer.p(true);
            return unit;
        }
        // On the skip path, only composer.P() runs and no remembered values are read or created.
        composer.P();
        return unit;
    }
}
