package app.catalog;

import app.player.PlayerHolder;
import app.sports.Channel;

import androidx.media3.common.Player;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Stops playback when the playing media id equals channelId's value but is no longer among the
 * state's channels.
 */
public final class PlayerStopIfMatch extends u2.i_2 implements B2.e_2 {
    public final L.b0_2 channelId;
    public final L.b0_2 isBusy;
    public final L.b0_2 playerState;

    public PlayerStopIfMatch(L.b0_2 playerState, L.b0_2 isBusy, L.b0_2 channelId, s2.d_2 continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.isBusy = isBusy;
        this.channelId = channelId;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        PlayerStopIfMatch copy = (PlayerStopIfMatch) k((M2.C_2) scope, (s2.d_2) continuation);
        n2.n_2 unit = n2.n_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        L.b0_2 isBusy = this.isBusy;
        L.b0_2 channelId = this.channelId;
        return new PlayerStopIfMatch(playerState, isBusy, channelId, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        // playerState is read as a LibraryState here.
        L.Z0_2 stateHolder = playerState;
        // Nothing happens while the channel list is empty or isBusy is true, so an empty list
        // never stops playback.
        if (((LibraryState) stateHolder.getValue()).channels.isEmpty()) return n2.n_2.a;
        if (((Boolean) isBusy.getValue()).booleanValue()) return n2.n_2.a;
        // Only a playing id equal to channelId's value is checked. Any other playing item is
        // left alone.
        if (!C2.k_2.a(PlayerHolder.mediaId, (String) channelId.getValue())) return n2.n_2.a;
        // Stop playback when the playing item is no longer in the list
        List channels = ((LibraryState) stateHolder.getValue()).channels;
        boolean hasMatch = false;
        if (!(channels instanceof Collection) || !channels.isEmpty()) {
            Iterator iterator = channels.iterator();
            while (iterator.hasNext()) {
                if (C2.k_2.a(((Channel) iterator.next()).id, (String) channelId.getValue())) {
                    hasMatch = true;
                    break;
                }
            }
        }
        if (hasMatch) return n2.n_2.a;
        // This uses the same stop sequence as PlayerStopper: mediaId is cleared first, then stop
        // and clearMediaItems run on a non-null player.
        PlayerHolder.mediaId = null;
        Player player = PlayerHolder.player;
        if (player != null) player.stop();
        Player player1 = PlayerHolder.player;
        if (player1 != null) player1.clearMediaItems();
        return n2.n_2.a;
    }
}
