/*
 * Stops and clears the shared player when playerState holds a value that is none of Loading,
 * Playing, Idle or Error. In those four states nothing happens. Stopping also clears
 * PlayerHolder.mediaId, and each of the two player calls checks PlayerHolder.player for null on
 * its own.
 */
package app.catalog;

import app.player.PlayerHolder;

import androidx.media3.common.Player;

public final class PlayerStopper extends u2.i_2 implements B2.e_2 {
    public final L.b0_2 playerState;

    public PlayerStopper(L.b0_2 playerState, s2.d_2 continuation) {
        super(2, continuation);
        this.playerState = playerState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        PlayerStopper copy = (PlayerStopper) k((M2.C_2) scope, (s2.d_2) continuation);
        n2.n_2 unit = n2.n_2.a;
        copy.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new PlayerStopper(playerState, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        L.Z0_2 holder = playerState;
        if (!(((PlayerState) holder.getValue() instanceof Loading)) && !(((PlayerState) holder.getValue() instanceof Playing)) && !(((PlayerState) holder.getValue() instanceof Idle)) && !(((PlayerState) holder.getValue() instanceof Error))) {
            // mediaId is cleared before the player is touched, so it ends up null even when no
            // player exists.
            PlayerHolder.mediaId = null;
            Player player = PlayerHolder.player;
            if (player != null) player.stop();
            Player player1 = PlayerHolder.player;
            if (player1 != null) player1.clearMediaItems();
        }
        return n2.n_2.a;
    }
}
