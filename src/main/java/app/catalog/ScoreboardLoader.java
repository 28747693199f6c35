/*
 * Loads scoreboard events for one channel group and attaches the given channel list to each event.
 * When the filter is null or has no league paths, the value from o2.u.d is returned as it is.
 * Otherwise each league path is fetched and parsed, the events are sorted with SortComparator(13),
 * and every event is copied with the channels added.
 */
package app.catalog;

import app.net.HttpText;
import app.sports.ChannelGroup;
import app.sports.EventBatch;
import app.sports.EventItem;
import app.sports.ListUtils;
import app.sports.SortComparator;
import app.sports.SportsCatalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ScoreboardLoader extends u2.i_2 implements B2.e_2 {
    public final ChannelGroup filter;
    public final List channels;

    public ScoreboardLoader(ChannelGroup filter, List channels, s2.d_2 continuation) {
        super(2, continuation);
        this.filter = filter;
        this.channels = channels;
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        // Each run uses a fresh copy made by k with the same filter and channels, so no state
        // carries over between runs.
        return ((ScoreboardLoader) k((M2.C_2) obj, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new ScoreboardLoader(this.filter, this.channels, continuation);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        Iterable list = o2.u.d;
        ChannelGroup channelGroup = this.filter;
        if (channelGroup != null) {
            Object leagues = SportsCatalog.leaguePaths;
            if (((Map) leagues).containsKey(channelGroup)) {
                List paths = (List) ((Map) leagues).get(channelGroup);
                if (paths != null) {
                    ArrayList events = new ArrayList();
                    for (String path : (List<String>) paths) {
                        // A failure on one league path is swallowed, and the events from the other
                        // paths are still returned.
                        try {
                            o2.s_2.e0(events, SportsCatalog.parseScoreboard(HttpText.fetch(SportsCatalog.api("https://site.api.espn.com/apis/site/v2/sports/" + path + "/scoreboard")), channelGroup.key));
                        } catch (Exception ignored) {
                        }
                    }
                    list = o2.m_2.y0(events, new SortComparator(13));
                }
                // This step also runs when the group is present with a null path list. The
                // starting value is then mapped instead of fetched events.
                ArrayList withChannels = new ArrayList(o2.o_2.a0(list));
                for (EventItem eventItem : (Iterable<EventItem>) list) {
                    C2.k_2.e("game", eventItem);
                    List channels = this.channels;
                    C2.k_2.e("channels", channels);
                    withChannels.add(EventItem.copy$default(eventItem, ListUtils.withChannels(eventItem, new EventBatch(channels)), null, null, 536346623));
                }
                list = withChannels;
            }
        }
        return list;
    }
}
