/*
 * Renders the followed-teams list. invoke adds one item per entry of teams, keyed by team id. h
 * draws the card at one index, joining name, record and standing with middle dots and starring it
 * when isStarred returns TRUE; pressing the card passes that entry to onToggle.
 */
package app.catalog;

import app.player.SportsRowsKt;
import app.sports.TeamEntry;
import java.util.List;

/**
 * The grid of followed teams: a card per team with its record and standing, starred when
 * isStarred holds for it; choosing one passes it to onToggle.
 */
public final class TeamListLambda implements B2.c_2, B2.g {
    public final List teams;
    public final B2.Function1 isStarred;
    public final B2.Function1 onToggle;

    public TeamListLambda(List teams, B2.Function1 isStarred, B2.Function1 onToggle, B2.Function1 onOpen, B2.Function1 onFocus, int kind) {
        this.teams = teams;
        this.isStarred = isStarred;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope) {
        // Each key is "team-" plus the team id, so a team keeps the same key when its position in
        // teams changes.
        t1.a.p((y.j_2) scope, teams.size(), index -> "team-" + ((TeamEntry) teams.get((Integer) index)).team.teamId,
                new T.a(-1405276127, this, true));
        return n2.n_2.a;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        TeamEntry entry = (TeamEntry) teams.get(((Number) indexObject).intValue());
        StringBuilder label = new StringBuilder(entry.team.name);
        // An empty record or standing is left out along with its separator: name "Lions", record
        // "10-7" and standing "" give "Lions · 10-7".
        if (!entry.record.isEmpty()) {
            label.append(" \u00b7 ").append(entry.record);
        }
        if (!entry.standing.isEmpty()) {
            label.append(" \u00b7 ").append(entry.standing);
        }
        // Only Boolean.TRUE stars the card; a null or any other result leaves the label plain.
        String text = Boolean.TRUE.equals(isStarred.invoke(entry)) ? "\u2605 " + label : label.toString();
        SportsRowsKt.ActionCard(text, () -> onToggle.invoke(entry), L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
