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

/**
 * Key handler for the player screen. Returning true consumes the key and false passes it on. All
 * state lives in the holders passed to the constructor.
 */
public final class PlayerKeyHandler implements c_2 {
    public final ExoPlayer player;
    public final Channel state;
    public final c_2 onToggleFavourite, onOpenGuide;
    public final List playlist, tracks;
    public final ChannelGroup queueSource;
    public final boolean isRemote, longPressEnabled;
    public final g0_2 lastKeyTime, shownAt, positionMs, skipAmount;
    public final b0_2 reachedEnd, errorShown, resumeAfterEnd, countdown, statusText, controlsVisible, tracksOpen,
            guideOpen, listOpen, okHeld, retrying, stalled, queueIndex, repeatMode, selectedIndex,
            seekPosition, speedSetting, seekDeadline, rewindTarget, digitBuffer, pendingTimestamp;
    public final f0_2 retryCount, controlsKey, seekOffset, queueCursor, queueSize, scratch, loopCount;
    public final f_2 itemContent;
    public final e_2 onRetry;

    public PlayerKeyHandler(
            ExoPlayer player, Channel state, c_2 onToggleFavourite, c_2 onOpenGuide,
            List playlist, ChannelGroup queueSource, boolean isRemote, boolean longPressEnabled,
            g0_2 lastKeyTime, b0_2 reachedEnd, b0_2 errorShown, g0_2 shownAt,
            b0_2 resumeAfterEnd, f0_2 retryCount, b0_2 countdown, b0_2 statusText,
            b0_2 controlsVisible, f0_2 controlsKey, b0_2 tracksOpen, b0_2 guideOpen,
            b0_2 listOpen, b0_2 okHeld, b0_2 retrying, b0_2 stalled,
            b0_2 queueIndex, List tracks, b0_2 repeatMode, b0_2 currentItem,
            b0_2 openedAt, b0_2 speedSetting, b0_2 seekDeadline, b0_2 rewindTarget,
            g0_2 positionMs, f0_2 seekOffset, f0_2 queueCursor, f0_2 queueSize,
            b0_2 digitBuffer, f0_2 scratch, g0_2 skipAmount, f0_2 loopCount,
            f_2 itemContent, e_2 onRetry, b0_2 pendingTimestamp) {
        this.player = player;
        this.state = state;
        this.onToggleFavourite = onToggleFavourite;
        this.onOpenGuide = onOpenGuide;
        this.playlist = playlist;
        this.queueSource = queueSource;
        this.isRemote = isRemote;
        this.longPressEnabled = longPressEnabled;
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
        this.tracks = tracks;
        this.repeatMode = repeatMode;
        this.selectedIndex = currentItem;
        this.seekPosition = openedAt;
        this.speedSetting = speedSetting;
        this.seekDeadline = seekDeadline;
        this.rewindTarget = rewindTarget;
        this.positionMs = positionMs;
        this.seekOffset = seekOffset;
        this.queueCursor = queueCursor;
        this.queueSize = queueSize;
        this.digitBuffer = digitBuffer;
        this.scratch = scratch;
        this.skipAmount = skipAmount;
        this.loopCount = loopCount;
        this.itemContent = itemContent;
        this.onRetry = onRetry;
        this.pendingTimestamp = pendingTimestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((o0.b_2) obj).a;

        // Only events of type 2 are handled
        if (!KeyEventChecks.isType(keyEvent, "event", keyEvent, 2)) return false;

        // Every type-2 event stamps the key time, even when a later branch leaves the key
        // unconsumed.
        this.lastKeyTime.h(System.currentTimeMillis());

        // The end and error overlays: any key closes them.
        if (((Boolean) this.reachedEnd.getValue()).booleanValue() || ((Boolean) this.errorShown.getValue()).booleanValue()) {
            this.reachedEnd.setValue(false);
            this.shownAt.h(0L);
            if (((Boolean) this.resumeAfterEnd.getValue()).booleanValue()) {
                this.player.play();
                // Cleared after resuming so a later close does not start playback again.
                this.resumeAfterEnd.setValue(false);
            }
            // Read again here because only reachedEnd was reset above. Closing the error also bumps
            // retryCount.
            if (((Boolean) this.errorShown.getValue()).booleanValue()) {
                this.errorShown.setValue(false);
                this.retryCount.h(this.retryCount.g() + 1);
            }
            return true;
        }

        // Countdown: the g/s keys reset it to 0, any other key clears it
        Integer pending = (Integer) this.countdown.getValue();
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
                PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
            } else {
                this.countdown.setValue(0);
            }
            return true;
        }

        // Checked before the lockout below, so this key works even while those flags are set.
        if (KeyBindings.isBookmarkKey(keyEvent)) {
            this.onToggleFavourite.invoke(this.state);
            this.controlsVisible.setValue(true);
            PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
            return true;
        }

        // Global Lockout check
        if (((Boolean) this.tracksOpen.getValue()).booleanValue() || ((Boolean) this.guideOpen.getValue()).booleanValue() || ((Boolean) this.listOpen.getValue()).booleanValue() || ((Boolean) this.okHeld.getValue()).booleanValue() || ((Boolean) this.retrying.getValue()).booleanValue()) {
            // Unconsumed, so the key passes on while any of these five flags is set.
            return false;
        }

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
                int previous = ((Number) this.queueIndex.getValue()).intValue() - 1;
                // Adding the size keeps the result non-negative, since Java's % keeps the
                // dividend's sign. Index 0 of 4 items gives (4 + -1) % 4 = 3, where -1 % 4 would
                // be -1.
                this.queueIndex.setValue((items.size() + previous) % items.size());
            } else if (this.isRemote) {
                this.tracksOpen.setValue(true);
                this.controlsVisible.setValue(true);
            } else {
                ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.controlsVisible, this.controlsKey, this.seekOffset, this.queueCursor, this.queueSize, 1);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.d)) {
            ArrayList items;
            if (PlayerStates.isPaused(this.stalled) && this.queueSource != null && !(items = this.queueSource.items).isEmpty()) {
                // Forward wrap: index 3 of 4 items gives 4 % 4 = 0.
                this.queueIndex.setValue((((Number) this.queueIndex.getValue()).intValue() + 1) % items.size());
                return true;
            }
            if (!this.isRemote) {
                ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.controlsVisible, this.controlsKey, this.seekOffset, this.queueCursor, this.queueSize, -1);
                return true;
            }
            // In remote mode with no queue to step, the key is left unconsumed.
            return false;
        }

        // Same as the key above, without the queue stepping.
        if (o0.a.a(key, o0.a.F)) {
            if (this.isRemote) {
                this.tracksOpen.setValue(true);
                this.controlsVisible.setValue(true);
            } else {
                ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.controlsVisible, this.controlsKey, this.seekOffset, this.queueCursor, this.queueSize, 1);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.G)) {
            if (this.isRemote) return false;
            ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.controlsVisible, this.controlsKey, this.seekOffset, this.queueCursor, this.queueSize, -1);
            return true;
        }

        // Digit keys append to the digit buffer (at most 5 digits)
        if (o0.a.a(key, o0.a.h) || o0.a.a(key, o0.a.i) || o0.a.a(key, o0.a.j) || o0.a.a(key, o0.a.k)
                || o0.a.a(key, o0.a.l) || o0.a.a(key, o0.a.m) || o0.a.a(key, o0.a.n) || o0.a.a(key, o0.a.o)
                || o0.a.a(key, o0.a.p) || o0.a.a(key, o0.a.q)) {
            if (this.isRemote) return false;
            char c = keyEvent.getNumber();
            // getNumber can return a non-digit, so only real digits are appended. Once five are
            // stored, further digits are still consumed but dropped.
            if (Character.isDigit(c)) {
                if (((String) this.digitBuffer.getValue()).length() < 5) {
                    this.digitBuffer.setValue(((String) this.digitBuffer.getValue()) + c);
                    this.controlsVisible.setValue(true);
                    PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
                }
            }
            return true;
        }

        if (o0.a.a(key, o0.a.J) || o0.a.a(key, o0.a.B)) {
            if (this.isRemote) return false;
            int cursor = this.queueCursor.g();
            // Selects the channel at the current cursor, read before the call.
            PlayerStates.selectItemAt(this.playlist, this.seekOffset, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.queueCursor, this.queueSize, this.scratch, this.controlsVisible, this.controlsKey, cursor, false);
            return true;
        }

        // Opens the tracks panel in both remote and local mode.
        if (o0.a.a(key, o0.a.u)) {
            this.tracksOpen.setValue(true);
            this.controlsVisible.setValue(true);
            return true;
        }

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
            // Remote mode seeks back only while no seek deadline is set. Otherwise it falls
            // through to the long-press and restart branches.
            if (this.isRemote && this.seekDeadline.getValue() == null) {
                PlayerStates.seekRelative(this.player, this.skipAmount, this.controlsVisible, this.controlsKey, -10000L);
            } else if (this.longPressEnabled) {
                // Moves positionMs one minute ahead (60000 ms) and counts the step in loopCount.
                PlayerStates.setLongState(this.positionMs, this.positionMs.g() + 60000L);
                this.controlsVisible.setValue(true);
                PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
                this.loopCount.h(this.loopCount.g() + 1);
            } else if (!PlayerStates.applyRestartSeek(this.isRemote, this.state, this.itemContent, this.speedSetting, this.seekPosition, this.controlsVisible, this.controlsKey)) {
                this.listOpen.setValue(true);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.y)) {
            if (!this.isRemote) {
                // Locally, the key is consumed only if the restart seek was applied.
                return PlayerStates.applyRestartSeek(this.isRemote, this.state, this.itemContent, this.speedSetting, this.seekPosition, this.controlsVisible, this.controlsKey);
            }
            this.player.play();
            return true;
        }

        if (o0.a.a(key, o0.a.A) || o0.a.a(key, o0.a.I)) {
            // Left unconsumed, which is the same result as falling through to the final check.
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
            // Bumped on every path, including repeats past the first.
            PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
            return true;
        }

        if (!o0.a.a(key, o0.a.z)) {
            // Any key other than z is unconsumed.
            return false;
        }

        // Play/pause: pausing records a rewind target; resuming 5 s or more later tries a timeshift
        if (this.player.isPlaying() && !this.isRemote && this.longPressEnabled) {
            Long deadline = (Long) this.seekDeadline.getValue();
            // With a deadline, the target is the position clamped at 0 plus the deadline. For
            // example, position 12000 and deadline 500000 give 512000. Without a deadline it is
            // the wall-clock time.
            long startFrom = deadline != null ? Math.max(this.player.getCurrentPosition(), 0L) + deadline.longValue() : System.currentTimeMillis();
            this.rewindTarget.setValue(Long.valueOf(startFrom));
            this.player.pause();
            this.controlsVisible.setValue(true);
            PlayerStates.setIntState(this.controlsKey, this.controlsKey.g() + 1);
        } else if (!this.player.isPlaying() && this.rewindTarget.getValue() != null) {
            Long target = (Long) this.rewindTarget.getValue();
            // Cleared before the timeshift attempt so the next press cannot reuse it.
            this.rewindTarget.setValue(null);
            if (target != null && (System.currentTimeMillis() - target.longValue()) >= 5000L) {
                if (!PlayerStates.applyTimeshift(this.playlist, this.onRetry, this.state, this.seekOffset, this.seekDeadline, this.speedSetting, this.seekPosition, this.pendingTimestamp, this.retryCount, this.controlsVisible, this.controlsKey, target.longValue())) {
                    // When the timeshift is not applied, playback simply resumes.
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
