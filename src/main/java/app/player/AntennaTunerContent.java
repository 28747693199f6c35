/*
 * Draws the antenna tuner card's body from three shared states: text holds the typed address, busy
 * drives the button label, and result holds the listing found, if any. It shows the added tuner's
 * url or a prompt, a bordered text field over text, and a button that builds a TunerSearch with
 * the view model, the address and the busy and result states. Below the button, a null result
 * draws nothing more, an empty list one "No tuner answered" line, and any other list a count and
 * one line per entry.
 */
package app.player;

import app.catalog.GuideViewModel;
import app.sports.LineupSource;
import app.theme.ColorPalette;

import java.util.List;

/**
 * Body of the "Antenna tuner" card: the tuner already added, if any, a field for a tuner's
 * address and "Find channels", which reads its listing; once read, the channels found.
 */
public final class AntennaTunerContent implements B2.f_2 {
    public final LineupSource source;
    public final GuideViewModel viewModel;
    public final L.b0_2 text;
    public final L.b0_2 busy;
    public final L.b0_2 result;

    public AntennaTunerContent(LineupSource source, GuideViewModel viewModel, L.b0_2 text, L.b0_2 busy, L.b0_2 result) {
        this.source = source;
        this.viewModel = viewModel;
        this.text = text;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        C2.k_2.e("$this$SectionCard", (w.v_2) scope);
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        I.d0_2.b(source != null ? "Added: " + source.url : "Enter your tuner's address to add its channels.", null,
                ColorPalette.textSecondary, E2.a.I(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.g(X.l_2.a, 10));
        composer.U(1406275570);
        // The change callback is made once, as a FocusStateLambda over text, and stored with e0;
        // later drawings get the stored one back as long as the slot does not read L.l_2.a.
        Object cachedOnChange = composer.L();
        if (cachedOnChange == L.l_2.a) {
            cachedOnChange = new FocusStateLambda(text, 30);
            composer.e0(cachedOnChange);
        }
        composer.p(false);
        // The address is derived once per drawing and used both for the search and in the
        // no-answer message, so the two show the same string.
        String address = K2.k_2.X0((String) text.getValue()).toString();
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField((String) text.getValue(), (B2.c_2) cachedOnChange,
                androidx.compose.foundation.layout.a.k(d0.h_2.e(androidx.compose.foundation.layout.c_2.e(X.l_2.a, 1.0F), 1,
                        ColorPalette.cardBorder, B.e_2.b(8)), 12, 8), composer, 0, 0);
        w.a.b(composer, androidx.compose.foundation.layout.c_2.g(X.l_2.a, 10));
        boolean searching = ((Boolean) busy.getValue()).booleanValue();
        // The label reads busy: "Searching…" while it is true, "Find channels" otherwise; a new
        // TunerSearch is built on each drawing with the current address.
        Buttons.textButton(searching ? "Searching\u2026" : "Find channels",
                new TunerSearch(viewModel, address, busy, result), null, false, composer, 0, 12);
        // Each entry is cast to String, so the list must hold strings; for example a list of 3
        // entries draws "3 channels found" and three muted lines beneath it.
        List lineup = (List) result.getValue();
        if (lineup != null) {
            w.a.b(composer, androidx.compose.foundation.layout.c_2.g(X.l_2.a, 10));
            I.d0_2.b(lineup.isEmpty() ? "No tuner answered at " + address + "."
                    : lineup.size() + " channels found", null, ColorPalette.textPrimary, E2.a.I(14), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            for (Object entry : lineup) {
                I.d0_2.b((String) entry, null, ColorPalette.textMuted, E2.a.I(12), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131062);
            }
        }
        return n2.n_2.a;
    }
}
