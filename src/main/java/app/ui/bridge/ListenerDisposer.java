package app.ui.bridge;

import androidx.media3.common.Player;

import app.playback.PlaybackMonitor;

/**
 * The DisposableEffect result that takes a listener off when the effect leaves: kind 1 from a
 * PlaybackMonitor, kind 3 from a Player.
 */
public final class ListenerDisposer implements L.H_2 {
    public final Object target;
    public final int kind;
    public final Player.Listener listener;

    public ListenerDisposer(Object target, int kind, Player.Listener listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 1:
                ((PlaybackMonitor) this.target).removeListener(this.listener);
                return;
            default:
                ((Player) this.target).removeListener(this.listener);
                return;
        }
    }
}
