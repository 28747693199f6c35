/*
 * Composable content with two layouts chosen by kind. Kind 0 lays out a team grid from a list and
 * four callbacks. Any other kind shows a row of three chips for auto-tune, standings and team
 * editing. Both branches skip drawing when the change bits and the composer allow it. Both also
 * keep their content or click lambda in the composer and rebuild it only when an input changed or
 * nothing is stored yet.
 */
package app.player;

import B2.Function0;
import B2.Function1;
import B2.Function2;
import R2.Preferences;
import app.catalog.AutoTuneToggle;
import app.catalog.TeamListLambda;
import app.sports.SwitchSetting;
import java.util.List;
import n2.Function;
import n2.Unit;

/**
 * kind 0 expects a List followed by four Function1 arguments. Any other kind expects Preferences,
 * a SwitchSetting, a state holding a Boolean, and two Function0 arguments.
 */
public final class SettingsCardContent implements Function2 {
    /**
     * 0 selects the grid layout; every other value selects the chip row.
     */
    public final int kind;
    /**
     * The runtime types of these holders depend on kind. A mismatch fails at the casts inside
     * invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function fourth;
    public final Function fifth;

    public SettingsCardContent(Object first, Object second, Object third, Function fourth, Function fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // When the value read by composer.L() is this same object, the lambda is built, just as if
        // an input had changed.
        L.V_2 empty = L.l_2.a;
        Object first = this.first;
        Function fifth = this.fifth;
        Function fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    // If the low two bits equal 2 and composer.C() returns true, composer.P() runs
                    // and nothing is drawn; otherwise the content is emitted. Example: changedArg
                    // 6 has low bits 2, so skipping then depends on C(), while changedArg 5 has
                    // low bits 1 and always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        y.a columns = new y.a(110);
                        w.I_2 arrangement = w.g.a;
                        w.d_2 spacingSmall = new w.d_2(16);
                        w.d_2 spacingLarge = new w.d_2(20);
                        float sidePadding = 56;
                        // The four padding values are 56, 22, 56 and 400, with both sides taken
                        // from sidePadding.
                        w.C_2 padding = new w.C_2(sidePadding, 22, sidePadding, 400);
                        composer.U(-609494953);
                        List teams = (List) first;
                        // The non-short-circuit OR makes every composer.h and composer.f call run
                        // on each pass, whatever the earlier ones return.
                        boolean changed = composer.h(teams) | composer.f((Function1) second)
                                | composer.f((Function1) third) | composer.f((Function1) fourth)
                                | composer.f((Function1) fifth);
                        Object remembered = composer.L();
                        // The TeamListLambda is rebuilt only when the list or any of the four
                        // callbacks changed, or when nothing is stored yet; otherwise the
                        // remembered instance is reused.
                        if (changed || remembered == empty) {
                            remembered = new TeamListLambda(teams, (Function1) second, (Function1) third,
                                    (Function1) fourth, (Function1) fifth, 2);
                            composer.e0(remembered);
                        }
                        Function1 gridContent = (Function1) remembered;
                        // This closes the group opened with composer.U(-609494953), and the
                        // remember block sits between the two calls, so they must stay paired.
                        composer.p(false);
                        // The grid gets the columns, the padding, spacings of 20 and 16, and the
                        // remembered content; the two trailing ints are passed through as flags.
                        d0.j_2.b(columns, null, null, padding, false, spacingLarge, spacingSmall, null, false,
                                gridContent, composer, 1769472, 406);
                    }
                    return unit;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // This U and p pair wraps nothing. A second pair, opened at 662344680,
                        // wraps the remember block below.
                        composer.U(662328031);
                        composer.p(false);
                        L.Z0_2 autoTune = (L.b0_2) third;
                        // The label follows the state: true gives the "on" text and false gives
                        // the "off" text. The same value then sets the chip's selected flag.
                        String label = ((Boolean) autoTune.getValue()).booleanValue() ? "\ud83d\udd14 Auto-tune on"
                                : "\ud83d\udd14 Auto-tune off";
                        boolean autoTuneOn = (Boolean) autoTune.getValue();
                        composer.U(662344680);
                        Preferences preferences = (Preferences) first;
                        boolean preferencesChanged = composer.h(preferences);
                        SwitchSetting filter = (SwitchSetting) second;
                        // The toggle lambda is rebuilt when the preferences, the filter or the
                        // state object changes.
                        boolean changed = preferencesChanged | composer.h(filter) | composer.f(autoTune);
                        Object remembered = composer.L();
                        if (changed || remembered == empty) {
                            remembered = new AutoTuneToggle(preferences, filter, autoTune, 7);
                            composer.e0(remembered);
                        }
                        Function0 onToggle = (Function0) remembered;
                        composer.p(false);
                        // The chips render in the order auto-tune, Standings, Edit teams, with a
                        // spacer of 10 between each pair. Standings and Edit teams are always
                        // passed false for the selected flag.
                        ChipButton.render(label, onToggle, null, autoTuneOn, composer, 0, 4);
                        X.l_2 modifier = X.l_2.a;
                        float gap = 10;
                        w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                        ChipButton.render("Standings", (Function0) fourth, null, false, composer, 6, 12);
                        w.a.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                        ChipButton.render("Edit teams", (Function0) fifth, null, false, composer, 6, 12);
                    }
                    return unit;
                }
        }
    }
}
