/*
 * Keeps static settings values and the room names, and draws three settings pieces: a side-menu
 * entry, a titled card and a room picker. Each drawing method opens a composer group and emits its
 * layout node or buttons. It then stores a SettingsRestart in the scope that composer.u() returns,
 * so a later pass reruns it with the same arguments. The three methods tag that SettingsRestart 0,
 * 1 and 2.
 */
package app.player;

import app.theme.ColorPalette;

/** Settings values other screens read, and the settings screen's side-menu entry, card and room picker. */
public abstract class ConfigHolder {
    public static int flags;
    public static int focusState;

    /** The rooms a TV can be named after. */
    public static final String[] rooms = {"Living room", "Bedroom", "Kids' room", "Kitchen", "Den", "Office",
            "Basement", "Guest room"};

    /**
     * An entry of the side menu: its icon and label. The selected entry has the card colour,
     * the focused one a white border; gaining focus calls onFocus, a press onClick.
     */
    public static final void menuItem(String label, String icon, boolean selected, B2.a onFocus, B2.a onClick,
            X.o_2 modifier, L.p_2 composer, int changed) {
        composer.W(-601337262);
        composer.U(-1232404116);
        // The focus flag survives across compositions. composer.L() returns the empty marker
        // L.l_2.a only on the first pass, and only then is a state holding false created and
        // stored with e0.
        Object cachedFocus = composer.L();
        if (cachedFocus == L.l_2.a) {
            cachedFocus = L.d_2.Q(Boolean.FALSE, L.V_2.i);
            composer.e0(cachedFocus);
        }
        L.b0_2 focused = (L.b0_2) cachedFocus;
        composer.p(false);
        boolean isFocused = ((Boolean) focused.getValue()).booleanValue();
        B.d_2 shape = B.e_2.b(10);
        // Fills the width and clips to the rounded shape. The background is the focused-card
        // colour when selected, and a 2-wide white border is drawn only while focused. For
        // example, selected and unfocused gives the card colour with a border of width 0.
        X.o_2 styled = d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                shape), selected ? ColorPalette.cardFocused : e0.v_2.f, e0.O_2.a_2), isFocused ? (float) 2 : 0,
                isFocused ? e0.v_2.c : e0.v_2.f, shape);
        // FocusClickLambda receives the same focused state that the styling reads, so a change of
        // focus redraws the border.
        X.o_2 row = androidx.compose.foundation.layout.a.k(d0.d_2.q(androidx.compose.ui.focus.a.c(styled,
                new FocusClickLambda(onFocus, focused, 8)), false, null, onClick, 7), 14, 10);
        w.H_2 rowPolicy = w.G_2.a(w.g.a, X.b_2.n, composer, 48);
        int keyHash = composer.P;
        L.m0_2 localMap = composer.m();
        X.o_2 rowModifier = X.a.d(composer, row);
        w0.g.c.getClass();
        w0.k_2 constructor = w0.f_2.b;
        composer.Y();
        // While composer.O is set, the row node is created with the constructor; otherwise the
        // existing node is reused.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        L.d_2.c0(w0.f_2.e, composer, rowPolicy);
        L.d_2.c0(w0.f_2.d, composer, localMap);
        // The key hash is written when the node is new or when the stored value differs from
        // keyHash.
        if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, w0.f_2.f);
        }
        L.d_2.c0(w0.f_2.c, composer, rowModifier);
        I.d0_2.b(icon, null, 0L, E2.a.I(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                3072, 0, 131062);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.n(X.l_2.a, 12));
        I.d0_2.b(label, null, selected || isFocused ? ColorPalette.textPrimary : ColorPalette.textSecondary, E2.a.I(16),
                null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122834);
        composer.p(true);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsRestart(label, icon, Boolean.valueOf(selected), onFocus, onClick, modifier, changed, 0, 0);
        }
    }

    /** A settings card: the icon and title over the content, which is laid out as a column. */
    public static final void SectionCard(String title, String icon, T.a content, L.p_2 composer, int changed) {
        composer.W(1904712518);
        B.d_2 shape = B.e_2.b(14);
        // The card fills the width, clips to the shape built from 14, and gets a 1-wide border in
        // the card border colour and padding 20 around its content.
        X.o_2 card = androidx.compose.foundation.layout.a.j(d0.h_2.e(androidx.compose.foundation.a.b(E2.a.q(
                androidx.compose.foundation.layout.c_2.e(X.l_2.a, 1.0F), shape), ColorPalette.cardBackground, e0.O_2.a_2), 1,
                ColorPalette.cardBorder, shape), 20);
        w.u columnPolicy = w.s_2.a(w.g.c, X.b_2.p, composer, 0);
        int keyHash = composer.P;
        L.m0_2 localMap = composer.m();
        X.o_2 columnModifier = X.a.d(composer, card);
        w0.g.c.getClass();
        w0.k_2 constructor = w0.f_2.b;
        composer.Y();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }
        L.d_2.c0(w0.f_2.e, composer, columnPolicy);
        L.d_2.c0(w0.f_2.d, composer, localMap);
        if (composer.O || !C2.k_2.a(composer.L(), keyHash)) {
            ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, w0.f_2.f);
        }
        L.d_2.c0(w0.f_2.c, composer, columnModifier);
        I.d0_2.b(icon + "  " + title, null, ColorPalette.textPrimary, E2.a.I(17), null, K0.k_2.j, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.g(X.l_2.a, 10));
        // The content draws inside this column and receives the column scope w.v_2.a and changed
        // flags 6.
        content.d(w.v_2.a, composer, Integer.valueOf(6));
        composer.p(true);
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsRestart(title, icon, content, null, null, null, changed, 0, 1);
        }
    }

    /** The rooms to choose from, the current one marked. Choosing calls onSelect with the room; back calls onDismiss. */
    public static final void RoomPicker(String selectedRoom, B2.c_2 onSelect, B2.a onDismiss, L.p_2 composer, int changed) {
        composer.W(-1340150361);
        e3.d_2.a(0, 1, onDismiss, composer, false);
        for (String room : rooms) {
            // Each button sits in a group keyed by its room's hash, so every pass of the loop
            // keeps its own position; the matching p(false) closes that group.
            composer.U(room.hashCode());
            // The check mark goes on the room equal to selectedRoom. When no room matches, none is
            // marked.
            Buttons.textButton(C2.k_2.a(room, selectedRoom) ? room + "  \u2713" : room, new SetupAction(onSelect, room),
                    null, false, composer, 0, 12);
            composer.p(false);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsRestart(selectedRoom, onSelect, onDismiss, null, null, null, changed, 0, 2);
        }
    }
}
