/*
 * Builds the rows of two setup lists inside a LazyColumn or LazyVerticalGrid scope, with the
 * constructor's kind picking which. Every row is a SetupItem wrapped in T.a with a fixed key, and
 * the SetupItem's last argument differs by row type: 2 for a country header, 3 for a group, 0 for
 * a league title, 6 for a team. The callbacks and the selected set are the ones given to the
 * constructor and are handed unchanged to each row.
 */
package app.player;

import app.sports.CountryGroup;
import app.sports.TeamEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Content of two setup lists. The (countries, ...) constructor sets kind 0: the group picker, a
 * header per country followed by a row per group. The (teams, logos, ...) constructor sets kind
 * 1: the team grid, a title over each league's teams, each team with its logo once loaded.
 */
public final class ListContent implements B2.c_2 {
    public final int kind;
    public final ArrayList entries;
    public final B2.c_2 onCountryToggled;
    public final L.b0_2 logos;
    public final Set selected;
    public final B2.c_2 onChanged;

    public ListContent(ArrayList countries, B2.c_2 onCountryToggled, Set selectedGroups, B2.c_2 onGroupToggled) {
        this.kind = 0;
        this.entries = countries;
        this.onCountryToggled = onCountryToggled;
        this.logos = null;
        this.selected = selectedGroups;
        this.onChanged = onGroupToggled;
    }

    public ListContent(ArrayList teams, L.b0_2 logos, Set selected, B2.c_2 onChanged) {
        this.kind = 1;
        this.entries = teams;
        this.onCountryToggled = null;
        this.logos = logos;
        this.selected = selected;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyColumn", listScope);
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    CountryGroup country = (CountryGroup) iterator.next();
                    // The country header row gets onCountryToggled, while the group rows below it
                    // get onChanged, so toggling a country and toggling a group reach different
                    // callbacks.
                    t1.a.m(listScope, null, new T.a(-672014115, new SetupItem(country, selected, null, onCountryToggled, null,
                            0, 2), true), 3);
                    // A country's groups follow its header directly, so a country with no groups
                    // yields a lone header.
                    Iterator groups = country.groups.iterator();
                    while (groups.hasNext()) {
                        t1.a.m(listScope, null, new T.a(1270415262, new SetupItem(groups.next(), selected, null, onChanged,
                                null, 0, 3), true), 3);
                    }
                }
                return n2.n_2.a;
            }
            default: {
                y.j_2 gridScope = (y.j_2) obj;
                C2.k_2.e("$this$LazyVerticalGrid", gridScope);
                // The logo map is read once per call and shared by every team cell of this pass.
                Map loaded = (Map) logos.getValue();
                // league holds the label of the last title emitted and starts as null. A title is
                // added only when the check against it fails, and league then moves to the new
                // label, so teams of one league that follow each other share one title.
                String league = null;
                int index = 0;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    TeamEntry team = (TeamEntry) iterator.next();
                    if (!C2.k_2.a(team.team.leagueLabel, league)) {
                        league = team.team.leagueLabel;
                        t1.a.n(gridScope, null, new HeaderSpan(),
                                new T.a(-2056172533, new SetupItem(league, null, null, null, null, 0, 0), true), 5);
                    }
                    // A team whose id is not yet in the loaded map falls back to its own logoUrl.
                    String logo = (String) loaded.get(team.team.teamId);
                    t1.a.n(gridScope, null, null, new T.a(-357861004, new SetupItem(team, selected, null, onChanged,
                            logo != null ? logo : team.team.logoUrl, index, 6), true), 7);
                    // index counts teams only, never titles, so with two leagues of three teams
                    // each, the first team of the second league gets index 3.
                    index++;
                }
                return n2.n_2.a;
            }
        }
    }
}
