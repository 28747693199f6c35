package app.player;

import app.sports.Channel;
import app.sports.CountryGroup;
import app.sports.TeamEntry;
import app.sports.TeamInfo;
import app.theme.AppColors;

import java.util.Iterator;
import java.util.Set;

/**
 * Item bodies of the setup lists and grids; kind selects the body. 0 a section title, 1 a country
 * tile, 2 a country's header in the group picker, 3 a group row, 4 a league or genre, 5 a
 * channel, 6 a team. selection holds the chosen keys the item is looked up in, and action gets
 * the item's key when it is pressed.
 */
public final class SetupItem implements B2.f_2 {
    public final int kind;
    public final Object item;
    public final Set selection;
    public final B2.c_2 onFocusIndex;
    public final B2.c_2 action;
    public final Object extra;
    public final int index;

    /** extra is the first country tile's focus requester, or a team's logo. */
    public SetupItem(Object item, Set selection, B2.c_2 onFocusIndex, B2.c_2 action, Object extra, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.selection = selection;
        this.onFocusIndex = onFocusIndex;
        this.action = action;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        C2.k_2.e("$this$item", scope);
        if ((changed & 17) == 16 && composer.C()) {
            composer.P();
            return n2.n_2.a;
        }
        switch (kind) {
            case 0:
                I.d0_2.b((String) item, androidx.compose.foundation.layout.a.n(X.l_2.a, 0.0F, 12, 0.0F, 4, 5),
                        AppColors.textTertiary, E2.a.I(12), null, K0.k_2.j, null, E2.a.H(1.0), null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 130930);
                break;
            case 1: {
                CountryGroup country = (CountryGroup) item;
                X.o_2 modifier = extra != null ? androidx.compose.ui.focus.a.b(X.l_2.a, (c0.o_2) extra) : X.l_2.a;
                OnboardingScreensKt.onboardingContent$countryRow(country, selection.contains(country.key),
                        new SetupAction(onFocusIndex, Integer.valueOf(index)), new SetupAction(action, country), modifier,
                        composer, 0);
                break;
            }
            case 2: {
                CountryGroup country = (CountryGroup) item;
                int enabledCount = 0;
                Iterator iterator = country.groups.iterator();
                while (iterator.hasNext()) {
                    if (selection.contains(((n2.g) iterator.next()).c())) {
                        enabledCount++;
                    }
                }
                OnboardingScreensKt.selectAllHeader(country, enabledCount, new SetupAction(action, country), composer, 0);
                break;
            }
            case 3: {
                n2.g group = (n2.g) item;
                String name = (String) group.c();
                OnboardingScreensKt.checkRow(name, ((Number) group.e).intValue(), selection.contains(name),
                        new SetupAction(action, name), composer, 0);
                break;
            }
            case 4: {
                // A league or genre is (id, label); its initial stands where a logo would.
                n2.g option = (n2.g) item;
                String label = (String) option.e;
                OnboardingScreensKt.optionRow(K2.k_2.V0(1, label), label, selection.contains(option.d), null,
                        new SetupAction(action, option.d), composer, 0);
                break;
            }
            case 5: {
                Channel channel = (Channel) item;
                OnboardingScreensKt.channelRow(channel.name, channel.logo, !selection.contains(channel.id),
                        new SetupAction(action, channel.id), composer, 0);
                break;
            }
            default: {
                TeamInfo team = ((TeamEntry) item).team;
                OnboardingScreensKt.groupTile(team.name, team.abbr, Integer.valueOf(index), selection.contains(app.sports.ServicesKt.starredKey((TeamEntry) item)),
                        new SetupAction(action, item), (String) extra, true, composer, 0);
                break;
            }
        }
        return n2.n_2.a;
    }
}
