/*
 * Holds the arguments of one NowPlayingCard call and, when run, calls NowPlayingCard again with
 * them and the composer it is handed, so the card is drawn again from the same values.
 */
package app.player;

import app.sports.Channel;
import app.sports.EventItem;

/** Restart block of PlayerPanels.NowPlayingCard. */
public final class NowPlayingCardRestart implements B2.e_2 {
    public final EventItem item;
    public final Channel channel;
    public final int futureGameCount;
    public final int futureGameIndex;
    public final int alertLevel;
    public final int changed;

    public NowPlayingCardRestart(EventItem item, Channel channel, int futureGameCount, int futureGameIndex, int alertLevel,
            int changed) {
        this.item = item;
        this.channel = channel;
        this.futureGameCount = futureGameCount;
        this.futureGameIndex = futureGameIndex;
        this.alertLevel = alertLevel;
        this.changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // obj is used as the composer and obj2 must be an Integer, else the cast throws; the
        // stored changed bits go through L.d_2.g0 with bit 0 set, as the other restart blocks here
        // do.
        PlayerPanels.NowPlayingCard(item, channel, futureGameCount, futureGameIndex, alertLevel, (L.p_2) obj,
                L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
