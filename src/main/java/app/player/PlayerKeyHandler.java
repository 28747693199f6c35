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
    public final c_2 onPlayRequest, onPlaylistSelect;
    public final List playlist, tracks;
    public final ChannelGroup queueSource;
    public final boolean isRemote, longPressEnabled;
    public final g0_2 lastKeyTime, idleTimeout, positionMs, skipAmount;
    public final b0_2 isDialogOpen, isMenuOpen, playOnResume, pendingDigit, statusText, needsRefresh, isFastForward,
            isNextPending, isMenuRequested, isPausedByRepeat, isBusy, isLoading, queueIndex, repeatMode, selectedIndex,
            seekPosition, speedSetting, seekDeadline, rewindTarget, digitBuffer, pendingTimestamp;
    public final f0_2 retryCount, eventCounter, seekOffset, queueCursor, queueSize, scratch, loopCount;
    public final f_2 itemContent;
    public final e_2 onRetry;

    public PlayerKeyHandler(
            ExoPlayer player, Channel state, c_2 onPlayRequest, c_2 onPlaylistSelect,
            List playlist, ChannelGroup queueSource, boolean isRemote, boolean longPressEnabled,
            g0_2 lastKeyTime, b0_2 isDialogOpen, b0_2 isMenuOpen, g0_2 idleTimeout,
            b0_2 playOnResume, f0_2 retryCount, b0_2 pendingDigit, b0_2 statusText,
            b0_2 needsRefresh, f0_2 eventCounter, b0_2 isFastForward, b0_2 isNextPending,
            b0_2 isMenuRequested, b0_2 isPausedByRepeat, b0_2 isBusy, b0_2 isLoading,
            b0_2 queueIndex, List tracks, b0_2 repeatMode, b0_2 currentItem,
            b0_2 openedAt, b0_2 speedSetting, b0_2 seekDeadline, b0_2 rewindTarget,
            g0_2 positionMs, f0_2 seekOffset, f0_2 queueCursor, f0_2 queueSize,
            b0_2 digitBuffer, f0_2 scratch, g0_2 skipAmount, f0_2 loopCount,
            f_2 itemContent, e_2 onRetry, b0_2 pendingTimestamp) {
        this.player = player;
        this.state = state;
        this.onPlayRequest = onPlayRequest;
        this.onPlaylistSelect = onPlaylistSelect;
        this.playlist = playlist;
        this.queueSource = queueSource;
        this.isRemote = isRemote;
        this.longPressEnabled = longPressEnabled;
        this.lastKeyTime = lastKeyTime;
        this.isDialogOpen = isDialogOpen;
        this.isMenuOpen = isMenuOpen;
        this.idleTimeout = idleTimeout;
        this.playOnResume = playOnResume;
        this.retryCount = retryCount;
        this.pendingDigit = pendingDigit;
        this.statusText = statusText;
        this.needsRefresh = needsRefresh;
        this.eventCounter = eventCounter;
        this.isFastForward = isFastForward;
        this.isNextPending = isNextPending;
        this.isMenuRequested = isMenuRequested;
        this.isPausedByRepeat = isPausedByRepeat;
        this.isBusy = isBusy;
        this.isLoading = isLoading;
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

        // Overlay Handling
        if (((Boolean) this.isDialogOpen.getValue()).booleanValue() || ((Boolean) this.isMenuOpen.getValue()).booleanValue()) {
            this.isDialogOpen.setValue(false);
            this.idleTimeout.h(0L);
            if (((Boolean) this.playOnResume.getValue()).booleanValue()) {
                this.player.play();
                // Cleared after resuming so a later close does not start playback again.
                this.playOnResume.setValue(false);
            }
            // Read again here because only the dialog flag was reset above. Closing the menu also
            // bumps retryCount.
            if (((Boolean) this.isMenuOpen.getValue()).booleanValue()) {
                this.isMenuOpen.setValue(false);
                this.retryCount.h(this.retryCount.g() + 1);
            }
            return true;
        }

        // Pending value: the g/s keys reset it to 0, any other key clears it
        Integer pending = (Integer) this.pendingDigit.getValue();
        if (pending != null) {
            if (!o0.a.a(d2.c_2.b(keyEvent.getKeyCode()), o0.a.g) && !o0.a.a(d2.c_2.b(keyEvent.getKeyCode()), o0.a.s)) {
                // The state name, when present, becomes the status text before the pending value
                // is dropped.
                String name = this.state.name;
                if (name != null) {
                    this.statusText.setValue(name);
                }
                this.pendingDigit.setValue(null);
                this.needsRefresh.setValue(true);
                PlayerStates.setIntState(this.eventCounter, this.eventCounter.g() + 1);
            } else {
                this.pendingDigit.setValue(0);
            }
            return true;
        }

        // Checked before the lockout below, so this key works even while those flags are set.
        if (KeyBindings.isPlayKey(keyEvent)) {
            this.onPlayRequest.invoke(this.state);
            this.needsRefresh.setValue(true);
            PlayerStates.setIntState(this.eventCounter, this.eventCounter.g() + 1);
            return true;
        }

        // Global Lockout check
        if (((Boolean) this.isFastForward.getValue()).booleanValue() || ((Boolean) this.isNextPending.getValue()).booleanValue() || ((Boolean) this.isMenuRequested.getValue()).booleanValue() || ((Boolean) this.isPausedByRepeat.getValue()).booleanValue() || ((Boolean) this.isBusy.getValue()).booleanValue()) {
            // Unconsumed, so the key passes on while any of these five flags is set.
            return false;
        }

        long key = d2.c_2.b(keyEvent.getKeyCode());

        if (o0.a.a(key, o0.a.H) || o0.a.a(key, o0.a.K)) {
            // Marking next-pending first engages the lockout above until the flag is cleared
            // elsewhere.
            this.isNextPending.setValue(true);
            this.onPlaylistSelect.invoke(this.playlist);
            return true;
        }

        if (o0.a.a(key, o0.a.c)) {
            ArrayList items;
            // When paused with a non-empty queue, this key steps the queue backward. Otherwise
            // remote mode flags fast-forward and local mode advances the channel by 1.
            if (PlayerStates.isPaused(this.isLoading) && this.queueSource != null && !(items = this.queueSource.items).isEmpty()) {
                int previous = ((Number) this.queueIndex.getValue()).intValue() - 1;
                // Adding the size keeps the result non-negative, since Java's % keeps the
                // dividend's sign. Index 0 of 4 items gives (4 + -1) % 4 = 3, where -1 % 4 would
                // be -1.
                this.queueIndex.setValue((items.size() + previous) % items.size());
            } else if (this.isRemote) {
                this.isFastForward.setValue(true);
                this.needsRefresh.setValue(true);
            } else {
                ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.needsRefresh, this.eventCounter, this.seekOffset, this.queueCursor, this.queueSize, 1);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.d)) {
            ArrayList items;
            if (PlayerStates.isPaused(this.isLoading) && this.queueSource != null && !(items = this.queueSource.items).isEmpty()) {
                // Forward wrap: index 3 of 4 items gives 4 % 4 = 0.
                this.queueIndex.setValue((((Number) this.queueIndex.getValue()).intValue() + 1) % items.size());
                return true;
            }
            if (!this.isRemote) {
                ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.needsRefresh, this.eventCounter, this.seekOffset, this.queueCursor, this.queueSize, -1);
                return true;
            }
            // In remote mode with no queue to step, the key is left unconsumed.
            return false;
        }

        // Same as the key above, without the queue stepping.
        if (o0.a.a(key, o0.a.F)) {
            if (this.isRemote) {
                this.isFastForward.setValue(true);
                this.needsRefresh.setValue(true);
            } else {
                ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.needsRefresh, this.eventCounter, this.seekOffset, this.queueCursor, this.queueSize, 1);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.G)) {
            if (this.isRemote) return false;
            ChannelPlayerScreen.advanceChannel(this.tracks, this.playlist, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.needsRefresh, this.eventCounter, this.seekOffset, this.queueCursor, this.queueSize, -1);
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
                    this.needsRefresh.setValue(true);
                    PlayerStates.setIntState(this.eventCounter, this.eventCounter.g() + 1);
                }
            }
            return true;
        }

        if (o0.a.a(key, o0.a.J) || o0.a.a(key, o0.a.B)) {
            if (this.isRemote) return false;
            int cursor = this.queueCursor.g();
            // Selects the channel at the current cursor, read before the call.
            PlayerStates.selectItemAt(this.playlist, this.seekOffset, this.repeatMode, this.selectedIndex, this.seekPosition, this.speedSetting, this.seekDeadline, this.rewindTarget, this.positionMs, this.queueCursor, this.queueSize, this.scratch, this.needsRefresh, this.eventCounter, cursor, false);
            return true;
        }

        // Flags fast-forward in both remote and local mode.
        if (o0.a.a(key, o0.a.u)) {
            this.isFastForward.setValue(true);
            this.needsRefresh.setValue(true);
            return true;
        }

        if (o0.a.a(key, o0.a.E)) {
            this.isNextPending.setValue(true);
            this.onPlaylistSelect.invoke(this.playlist);
            return true;
        }

        if (o0.a.a(key, o0.a.e)) {
            if (this.isRemote) {
                // Remote mode seeks back 10 s (-10000 ms). Local mode requests the menu instead.
                PlayerStates.seekRelative(this.player, this.skipAmount, this.needsRefresh, this.eventCounter, -10000L);
            } else {
                this.isMenuRequested.setValue(true);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.C)) {
            // Remote mode seeks back only while no seek deadline is set. Otherwise it falls
            // through to the long-press and restart branches.
            if (this.isRemote && this.seekDeadline.getValue() == null) {
                PlayerStates.seekRelative(this.player, this.skipAmount, this.needsRefresh, this.eventCounter, -10000L);
            } else if (this.longPressEnabled) {
                // Moves positionMs one minute ahead (60000 ms) and counts the step in loopCount.
                PlayerStates.setLongState(this.positionMs, this.positionMs.g() + 60000L);
                this.needsRefresh.setValue(true);
                PlayerStates.setIntState(this.eventCounter, this.eventCounter.g() + 1);
                this.loopCount.h(this.loopCount.g() + 1);
            } else if (!PlayerStates.applyRestartSeek(this.isRemote, this.state, this.itemContent, this.speedSetting, this.seekPosition, this.needsRefresh, this.eventCounter)) {
                this.isMenuRequested.setValue(true);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.y)) {
            if (!this.isRemote) {
                // Locally, the key is consumed only if the restart seek was applied.
                return PlayerStates.applyRestartSeek(this.isRemote, this.state, this.itemContent, this.speedSetting, this.seekPosition, this.needsRefresh, this.eventCounter);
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
                // Remote mode seeks forward 10 s. Local mode opens playlist selection like H/K.
                PlayerStates.seekRelative(this.player, this.skipAmount, this.needsRefresh, this.eventCounter, 10000L);
            } else {
                this.isNextPending.setValue(true);
                this.onPlaylistSelect.invoke(this.playlist);
            }
            return true;
        }

        if (o0.a.a(key, o0.a.g) || o0.a.a(key, o0.a.s)) {
            // 0 is the first press and 1 is the first auto-repeat while held. Repeat 1 sets
            // isPausedByRepeat, which engages the lockout. Later repeats only bump the counter. In
            // remote mode every repeat toggles playback.
            int repeatCount = keyEvent.getRepeatCount();
            if (this.isRemote) {
                if (this.player.isPlaying()) {
                    this.player.pause();
                } else {
                    this.player.play();
                }
                this.needsRefresh.setValue(true);
            } else if (repeatCount == 0) {
                this.onPlayRequest.invoke(this.state);
                this.needsRefresh.setValue(true);
            } else if (repeatCount == 1) {
                this.onPlayRequest.invoke(this.state);
                this.isPausedByRepeat.setValue(true);
            }
            // Bumped on every path, including repeats past the first.
            PlayerStates.setIntState(this.eventCounter, this.eventCounter.g() + 1);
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
            this.needsRefresh.setValue(true);
            PlayerStates.setIntState(this.eventCounter, this.eventCounter.g() + 1);
        } else if (!this.player.isPlaying() && this.rewindTarget.getValue() != null) {
            Long target = (Long) this.rewindTarget.getValue();
            // Cleared before the timeshift attempt so the next press cannot reuse it.
            this.rewindTarget.setValue(null);
            if (target != null && (System.currentTimeMillis() - target.longValue()) >= 5000L) {
                if (!PlayerStates.applyTimeshift(this.playlist, this.onRetry, this.state, this.seekOffset, this.seekDeadline, this.speedSetting, this.seekPosition, this.pendingTimestamp, this.retryCount, this.needsRefresh, this.eventCounter, target.longValue())) {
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
