package app.player;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * SessionFlags.attach's pieces. Built with a context it is the DisposableEffect: it watches the
 * activity's lifecycle, pauses the player when the activity stops and plays it when it starts,
 * and stops watching when the effect leaves. Built with the changed bits it is attach's restart
 * block.
 */
public final class PlayerLifecycle implements B2.c_2, B2.e_2, L.H_2, LifecycleEventObserver {
    public final ExoPlayer player;
    public final Context context;
    public final int changed;

    public PlayerLifecycle(ExoPlayer player, Context context) {
        this.player = player;
        this.context = context;
        this.changed = 0;
    }

    public PlayerLifecycle(ExoPlayer player, int changed) {
        this.player = player;
        this.context = null;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj) {
        C2.k_2.e("$this$DisposableEffect", obj);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        return this;
    }

    @Override
    public final void a() {
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            player.pause();
        } else if (event == Lifecycle.Event.ON_START) {
            player.play();
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        SessionFlags.attach(player, (L.p_2) obj, L.d_2.g0(changed | 1));
        return n2.n_2.a;
    }
}
