package app.player;

import app.sports.ChannelRef;
import app.sports.SportsCatalog;
import java.util.Iterator;
import java.util.List;

/**
 * A row of two followed teams (league and team id) by name; choosing one makes it the picked team
 * (pinned), choosing the picked one again clears it.
 */
public final class TeamRowContent implements B2.g {
    public final List rows;
    public final L.b0_2 pinned;

    public TeamRowContent(List rows, java.text.SimpleDateFormat format, app.sports.EventBatch leagues, B2.c_2 onPlay, B2.c_2 onOpen,
            B2.c_2 onWatch, B2.e_2 selection, L.b0_2 pinned, L.b0_2 onFilter) {
        this.rows = rows;
        this.pinned = pinned;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = L.p_2.unwrap(composerObject);
        Iterator it = ((List) rows.get(((Number) indexObject).intValue())).iterator();
        while (it.hasNext()) {
            ChannelRef team = (ChannelRef) it.next();
            boolean picked = team.equals(pinned.getValue());
            SportsRowsKt.ActionCard((picked ? "\u25B8 " : "") + SportsCatalog.teamName(team.host, team.id), () -> {
                pinned.setValue(picked ? null : team);
                return n2.n_2.a;
            }, composer, 0);
        }
        return n2.n_2.a;
    }
}
