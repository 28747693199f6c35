/*
 * Turns key events into player actions by checking them in a fixed order: an open end or error
 * overlay, then a pending countdown, then the bookmark key, then a lockout while the tracks, guide
 * or list panel is open, OK is held or a retry runs, and finally one branch per key. Each branch
 * either drives the ExoPlayer directly or writes the shared state fields, often through
 * PlayerStates and ChannelPlayerScreen helpers that receive the same fields. isRemote picks
 * between two behaviours for most keys, and hasArchive enables the minute step and timeshift.
 * invoke returns true when a branch takes the key and false when it leaves it.
 */
package app.player;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import B2.c_2;
import B2.e_2;
import B2.f_2;
import L.b0_2;
import L.f0_2;
import L.g0_2;
import app.sports.Channel;
import app.sports.ChannelGroup;

import java.util.ArrayList;
import java.util.List;

public final class PlayerKeyHandler implements c_2 {
    public final ExoPlayer player;
    public final Channel state;
    /**
     * onToggleFavourite receives state from the bookmark key and the g/s keys, and onOpenGuide
     * receives playlist whenever a key opens the guide.
     */
    public final c_2 onToggleFavourite, onOpenGuide;
    /**
     * playlist goes to the guide and to the channel, selection and timeshift helpers, while queue
     * is only passed on to ChannelPlayerScreen.advanceChannel.
     */
    public final List playlist, queue;
    /**
     * May be null. When it is set and PlayerStates.isPaused(stalled) is true, the c and d keys
     * step queueIndex through its items list instead of changing channel.
     */
    public final ChannelGroup queueSource;
    /**
     * isRemote splits most keys between two behaviours, and hasArchive gates the C minute step and
     * the pause recording that timeshift relies on.
     */
    public final boolean isRemote, hasArchive;
    /**
     * Long values read with g() and written with h() or PlayerStates.setLongState.
     */
    public final g0_2 lastKeyTime, shownAt, positionMs, skipAmount;
    /**
     * Values read with getValue() and written with setValue(); countdown, streamStart and pausedAt
     * use null to mean none is set.
     */
    public final b0_2 reachedEnd, errorShown, resumeAfterEnd, countdown, statusText, controlsVisible, tracksOpen,
            guideOpen, listOpen, okHeld, retrying, stalled, queueIndex, follow, notice,
            zapped, selectionPending, streamStart, pausedAt, digitBuffer, pendingTimestamp;
    /**
     * Int counters and indexes read with g() and written through h() or PlayerStates.setIntState.
     */
    public final f0_2 retryCount, controlsKey, selectedIndex, previousIndex, elapsedSeconds, selectRetries, minuteSteps;
    /**
     * playProgramme goes only to applyRestartSeek and playFrom only to applyTimeshift.
     */
    public final f_2 playProgramme;
    public final e_2 playFrom;

    /**
     * Stores each argument as given, so the lists and state objects are shared with the caller
     * rather than copied, and writes made here are seen wherever those objects are read.
     */
    public PlayerKeyHandler(
            ExoPlayer player, Channel state, c_2 onToggleFavourite, c_2 onOpenGuide,
            List playlist, ChannelGroup queueSource, boolean isRemote, boolean hasArchive,
            g0_2 lastKeyTime, b0_2 reachedEnd, b0_2 errorShown, g0_2 shownAt,
            b0_2 resumeAfterEnd, f0_2 retryCount, b0_2 countdown, b0_2 statusText,
            b0_2 controlsVisible, f0_2 controlsKey, b0_2 tracksOpen, b0_2 guideOpen,
            b0_2 listOpen, b0_2 okHeld, b0_2 retrying, b0_2 stalled,
            b0_2 queueIndex, List queue, b0_2 follow, b0_2 notice,
            b0_2 zapped, b0_2 selectionPending, b0_2 streamStart, b0_2 pausedAt,
            g0_2 positionMs, f0_2 selectedIndex, f0_2 previousIndex, f0_2 elapsedSeconds,
            b0_2 digitBuffer, f0_2 selectRetries, g0_2 skipAmount, f0_2 minuteSteps,
            f_2 playProgramme, e_2 playFrom, b0_2 pendingTimestamp) {
        this.player = player;
        this.state = state;
        this.onToggleFavourite = onToggleFavourite;
        this.onOpenGuide = onOpenGuide;
        this.playlist = playlist;
        this.queueSource = queueSource;
        this.isRemote = isRemote;
        this.hasArchive = hasArchive;
        this.lastKeyTime = lastKeyTime;
        this.reachedEnd = reachedEnd;
        this.errorShown = errorShown;
        this.shownAt = shownAt;
        this.resumeAfterEnd = resumeAfterEnd;
        this.retryCount = retryCount;
        this.countdown = countdown;
        this.statusText = statusText;
        this.controlsVisible = controlsVisible;
        this.controlsKey = controlsKey;
        this.tracksOpen = tracksOpen;
        this.guideOpen = guideOpen;
        this.listOpen = listOpen;
        this.okHeld = okHeld;
        this.retrying = retrying;
        this.stalled = stalled;
        this.queueIndex = queueIndex;
        this.queue = queue;
        this.follow = follow;
        this.notice = notice;
        this.zapped = zapped;
        this.selectionPending = selectionPending;
        this.streamStart = streamStart;
        this.pausedAt = pausedAt;
        this.positionMs = positionMs;
        this.selectedIndex = selectedIndex;
        this.previousIndex = previousIndex;
        this.elapsedSeconds = elapsedSeconds;
        this.digitBuffer = digitBuffer;
        this.selectRetries = selectRetries;
        this.skipAmount = skipAmount;
        this.minuteSteps = minuteSteps;
        this.playProgramme = playProgramme;
        this.playFrom = playFrom;
        this.pendingTimestamp = pendingTimestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an o0.b_2 throws ClassCastException here; the key event is taken
        // from its a field.
        KeyEvent keyEvent = ((o0.b_2) obj).a;

        // Only events of type 2 are handled
        if (!KeyEventChecks.isType(keyEvent, "event", keyEvent, 2)) return false;

        // Stamped for every event that passes the type check, before the lockout, so keys that are
        // then ignored still update it.
        this.lastKeyTime.h(System.currentTimeMillis());

        // The end and error overlays: any key closes them.
        if (((Boolean) this.reachedEnd.getValue()).booleanValue() || ((Boolean) this.errorShown.getValue()).booleanValue()) {
            this.reachedEnd.setValue(false);
            this.shownAt.h(0L);
            // Playback restarts only when resumeAfterEnd was set, and clearing the flag stops a
            // later close from starting playback again.
            if (((Boolean) this.resumeAfterEnd.getValue()).booleanValue()) {
                this.player.play();
                this.resumeAfterEnd.setValue(false);
            }
            // Read again here because only reachedEnd was reset above. Closing the error also bumps
            // retryCount.
            if (((Boolean) this.errorShown.getValue()).booleanValue()) {
                this.errorShown.setValue(false);
                this.retryCount.h(this.retryCount.g() + 1);
            }
            // Returning true here means the key that closes an overlay triggers nothing else.
            return true;
        }

        // Countdown: the g/s keys reset it to 0, any other key clears it
        Integer pending = (Integer) this.countdown.getValue();
        // A null countdown means none is pending; any non-null value, 0 included, captures the
        // key.
        if (pending != null) {
            if (!o0.a.a(d2.c_2.b(keyEvent.getKeyCode()), o0.a.g) && !o0.a.a(d2.c_2.b(keyEvent.getKeyCode()), o0.a.s)) {
                // The state name, when present, becomes the status text before the countdown is
                // dropped.
                String name = this.state.name;
                if (name != null) {
                    this.statusText.setValue(name);
                }
                this.countdown.setValue(null);
                this.controlsVisible.setValue(true);
                // controlsKey is raised by one, for example from 4 to 5, so it changes even when
                // controlsVisible was already true. The same pair of writes follows many branches
                // below.
                PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
            } else {
                this.countdown.setValue(0);
            }
            return true;
        }

        // Checked before the lockout, so the bookmark key still works while a panel is open, OK is
        // held or a retry runs.
        if (KeyBindings.isBookmarkKey(keyEvent)) {
            this.onToggleFavourite.invoke(this.state);
            this.controlsVisible.setValue(true);
            PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
            return true;
        }

        // Global Lockout check
        if (((Boolean) this.tracksOpen.getValue()).booleanValue() || ((Boolean) this.guideOpen.getValue()).booleanValue() || ((Boolean) this.listOpen.getValue()).booleanValue() || ((Boolean) this.okHeld.getValue()).booleanValue() || ((Boolean) this.retrying.getValue()).booleanValue()) {
            // While any of these five flags is true, only the overlay, countdown and bookmark
            // branches above can act, and every other key is left unhandled.
            return false;
        }

        // Computed once for all branches below; the countdown branch converts the code on its own.
        long key = d2.c_2.b(keyEvent.getKeyCode());

        if (o0.a.a(key, o0.a.H) || o0.a.a(key, o0.a.K)) {
            // Marking the guide open first engages the lockout above until the flag is cleared
            // elsewhere.
            this.guideOpen.setValue(true);
            this.onOpenGuide.invoke(this.playlist);
            return true;
        }

        if (o0.a.a(key, o0.a.c)) {
            ArrayList items;
            // When paused with a non-empty queue, this key steps the queue backward. Otherwise
            // remote mode opens the tracks panel and local mode advances the channel by 1.
            if (PlayerStates.isPaused(this.stalled) && this.queueSource != null && !(items = this.queueSource.items).isEmpty()) {
                // Adding size before the modulo keeps the index in range, because Java's % keeps
                // the sign of the dividend. At index 0 of 4 items this gives -1, and (4 + -1) % 4
                // = 3 wraps to the last item.
                int previousIndex = ((Number) this.queueIndex.getValue()).intValue() - 1;
                this.queueIndex.setValue((items.size() + previousIndex) % items.size());
            } else if (this.isRemote) {
                this.tracksOpen.setValue(true);
                this.controlsVisible.setValue(true);
            } else {
                ChannelPlayerScreen.advanceChannel(this.queue, this.playlist, this.follow, this.notice, this.zapped, this.selectionPending, this.streamStart, this.pausedAt, this.positionMs, this.controlsVisible, this.controlsKey, this.selectedIndex, this.previousIndex, this.elapsedSeconds, 1);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.d)) {
            ArrayList items;
            // Same paused-queue test as the c key, but stepping forward: index 3 of 4 items gives
            // (3 + 1) % 4 = 0.
            if (PlayerStates.isPaused(this.stalled) && this.queueSource != null && !(items = this.queueSource.items).isEmpty()) {
                this.queueIndex.setValue((((Number) this.queueIndex.getValue()).intValue() + 1) % items.size());
                return true;
            }
            if (!this.isRemote) {
                ChannelPlayerScreen.advanceChannel(this.queue, this.playlist, this.follow, this.notice, this.zapped, this.selectionPending, this.streamStart, this.pausedAt, this.positionMs, this.controlsVisible, this.controlsKey, this.selectedIndex, this.previousIndex, this.elapsedSeconds, -1);
                return true;
            }
            // Remote mode with no queue to step leaves this key unhandled, unlike the c key, which
            // opens the tracks panel there.
            return false;
        }

        // Same as the c key without its queue step: remote mode opens the tracks panel and local
        // mode advances by 1.
        if (o0.a.a(key, o0.a.F)) {
            if (this.isRemote) {
                this.tracksOpen.setValue(true);
                this.controlsVisible.setValue(true);
            } else {
                ChannelPlayerScreen.advanceChannel(this.queue, this.playlist, this.follow, this.notice, this.zapped, this.selectionPending, this.streamStart, this.pausedAt, this.positionMs, this.controlsVisible, this.controlsKey, this.selectedIndex, this.previousIndex, this.elapsedSeconds, 1);
            }
            return true;
        }

        // Local mode advances by -1, like the d key without its queue step.
        if (o0.a.a(key, o0.a.G)) {
            if (this.isRemote) return false;
            ChannelPlayerScreen.advanceChannel(this.queue, this.playlist, this.follow, this.notice, this.zapped, this.selectionPending, this.streamStart, this.pausedAt, this.positionMs, this.controlsVisible, this.controlsKey, this.selectedIndex, this.previousIndex, this.elapsedSeconds, -1);
            return true;
        }

        // Digit keys append to the digit buffer (at most 5 digits)
        if (o0.a.a(key, o0.a.h) || o0.a.a(key, o0.a.i) || o0.a.a(key, o0.a.j) || o0.a.a(key, o0.a.k)
                || o0.a.a(key, o0.a.l) || o0.a.a(key, o0.a.m) || o0.a.a(key, o0.a.n) || o0.a.a(key, o0.a.o)
                || o0.a.a(key, o0.a.p) || o0.a.a(key, o0.a.q)) {
            // Digits are ignored in remote mode.
            if (this.isRemote) return false;
            char c = keyEvent.getNumber();
            // A key in this group whose getNumber is not a digit appends nothing but is still
            // reported as handled.
            if (Character.isDigit(c)) {
                // With "12345" already buffered, a sixth digit is dropped yet the key still
                // returns true. digitBuffer must hold a non-null String here.
                if (((String) this.digitBuffer.getValue()).length() < 5) {
                    this.digitBuffer.setValue(((String) this.digitBuffer.getValue()) + c);
                    this.controlsVisible.setValue(true);
                    PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
                }
            }
            return true;
        }

        // Remote mode leaves J and B unhandled.
        if (o0.a.a(key, o0.a.J) || o0.a.a(key, o0.a.B)) {
            if (this.isRemote) return false;
            int previous = this.previousIndex.g();
            // Selects the channel played before this one, read before the call.
            PlayerStates.selectItemAt(this.playlist, this.selectedIndex, this.follow, this.notice, this.zapped, this.selectionPending, this.streamStart, this.pausedAt, this.positionMs, this.previousIndex, this.elapsedSeconds, this.selectRetries, this.controlsVisible, this.controlsKey, previous, false);
            return true;
        }

        // Opens the tracks panel in both remote and local mode.
        if (o0.a.a(key, o0.a.u)) {
            this.tracksOpen.setValue(true);
            this.controlsVisible.setValue(true);
            return true;
        }

        // E opens the guide exactly as H and K do, which also engages the lockout.
        if (o0.a.a(key, o0.a.E)) {
            this.guideOpen.setValue(true);
            this.onOpenGuide.invoke(this.playlist);
            return true;
        }

        if (o0.a.a(key, o0.a.e)) {
            if (this.isRemote) {
                // Remote mode seeks back 10 s (-10000 ms). Local mode opens the channel list instead.
                PlayerStates.seekRelative(this.player, this.skipAmount, this.controlsVisible, this.controlsKey, -10000L);
            } else {
                this.listOpen.setValue(true);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.C)) {
            // Remote mode seeks back only while no stream start is set. Otherwise it falls
            // through to the minute step and restart branches.
            if (this.isRemote && this.streamStart.getValue() == null) {
                PlayerStates.seekRelative(this.player, this.skipAmount, this.controlsVisible, this.controlsKey, -10000L);
            } else if (this.hasArchive) {
                // Moves positionMs one minute ahead (60000 ms) and counts the step in minuteSteps.
                PlayerStates.setLongState(this.positionMs, this.positionMs.g() + 60000L);
                this.controlsVisible.setValue(true);
                PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
                // positionMs is written through setLongState while minuteSteps uses h directly.
                // Two presses starting from 120000 give 240000 and add 2 to minuteSteps.
                this.minuteSteps.h(this.minuteSteps.g() + 1);
            } else if (!PlayerStates.applyRestartSeek(this.isRemote, this.state, this.playProgramme, this.selectionPending, this.zapped, this.controlsVisible, this.controlsKey)) {
                this.listOpen.setValue(true);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.y)) {
            // Local mode returns the restart helper's result, so a false result leaves y
            // unhandled; remote mode only resumes playback.
            if (!this.isRemote) {
                return PlayerStates.applyRestartSeek(this.isRemote, this.state, this.playProgramme, this.selectionPending, this.zapped, this.controlsVisible, this.controlsKey);
            }
            this.player.play();
            return true;
        }

        if (o0.a.a(key, o0.a.A) || o0.a.a(key, o0.a.I)) {
            return false;
        }

        if (o0.a.a(key, o0.a.f) || o0.a.a(key, o0.a.D)) {
            if (this.isRemote) {
                // Remote mode seeks forward 10 s. Local mode opens the guide like H/K.
                PlayerStates.seekRelative(this.player, this.skipAmount, this.controlsVisible, this.controlsKey, 10000L);
            } else {
                this.guideOpen.setValue(true);
                this.onOpenGuide.invoke(this.playlist);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.g) || o0.a.a(key, o0.a.s)) {
            // 0 is the first press and 1 is the first auto-repeat while held. Repeat 1 sets
            // okHeld, which engages the lockout. Later repeats only bump the counter. In
            // remote mode every repeat toggles playback.
            int repeatCount = keyEvent.getRepeatCount();
            if (this.isRemote) {
                if (this.player.isPlaying()) {
                    this.player.pause();
                } else {
                    this.player.play();
                }
                this.controlsVisible.setValue(true);
            } else if (repeatCount == 0) {
                this.onToggleFavourite.invoke(this.state);
                this.controlsVisible.setValue(true);
            } else if (repeatCount == 1) {
                this.onToggleFavourite.invoke(this.state);
                this.okHeld.setValue(true);
            }
            // Runs after every press and repeat in both modes, including local repeats past 1,
            // which change nothing else.
            PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
            return true;
        }

        // Every key not matched above, other than z, is unhandled.
        if (!o0.a.a(key, o0.a.z)) {
            return false;
        }

        // Play/pause: pausing records pausedAt; resuming 5 s or more later tries a timeshift
        if (this.player.isPlaying() && !this.isRemote && this.hasArchive) {
            Long start = (Long) this.streamStart.getValue();
            // With a stream start, the time paused at is the position clamped at 0 plus the start.
            // For example, position 12000 and start 500000 give 512000. Without a start it is the
            // wall-clock time.
            long startFrom = start != null ? Math.max(this.player.getCurrentPosition(), 0L) + start.longValue() : System.currentTimeMillis();
            // pausedAt is written before the pause. Later it both shows that this branch did the
            // pausing and gives the time for the five-second check.
            this.pausedAt.setValue(Long.valueOf(startFrom));
            this.player.pause();
            this.controlsVisible.setValue(true);
            PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
        } else if (!this.player.isPlaying() && this.pausedAt.getValue() != null) {
            Long target = (Long) this.pausedAt.getValue();
            this.pausedAt.setValue(null);
            // The gap is measured against wall-clock time. A pausedAt of 1000000 read at 1004000
            // gives 4000 and just resumes, while at 1006000 it gives 6000 and tries the timeshift.
            if (target != null && (System.currentTimeMillis() - target.longValue()) >= 5000L) {
                // When applyTimeshift returns false, playback resumes in place instead.
                if (!PlayerStates.applyTimeshift(this.playlist, this.playFrom, this.state, this.selectedIndex, this.streamStart, this.selectionPending, this.zapped, this.pendingTimestamp, this.retryCount, this.controlsVisible, this.controlsKey, target.longValue())) {
                    this.player.play();
                }
            } else {
                this.player.play();
            }
        } else if (this.player.isPlaying()) {
            this.player.pause();
        } else {
            this.player.play();
        }
        return true;
    }
}
