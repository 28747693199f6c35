package app.player;

import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import app.sports.CacheEntry;
import app.sports.Channel;
import app.sports.FollowActionTracker;
import app.sports.RaceInfoSource;
import java.util.List;
import runtime.IntState;
import runtime.LongState;
import runtime.ValueState;

/** Switching the playing item, seeking, restart and timeshift, and the accessors of the player screen's states. */
public abstract class PlayerStates {
	/**
	 * Switches playback to the item at {@code index} and resets the per-item state.
	 * A manual switch ({@code fromFollowAction} false) turns "Follow the action" off.
	 */
	public static final void selectItemAt(
    List playlist,
    IntState selectedIndex,
    ValueState followAction,
    ValueState notice,
    ValueState pendingTrack,
    ValueState selectionPending,
    ValueState pendingPosition,
    ValueState errorMessage,
    LongState position,
    IntState previousIndex,
    IntState elapsedSeconds,
    IntState retryCount,
    ValueState selected,
    IntState selectionCount,
    int index,
    boolean fromFollowAction)
	{
		// An out-of-range index or the already selected item returns without touching any state,
		// so reselecting never resets position or bumps selectionCount.
		if (index < 0 || index >= playlist.size() || index == selectedIndex.getInt()) return;
		// Only a manual switch while Follow the action is on counts as an override; the notice and
		// counter fire once, since the flag is then false.
		if (isFollowActionEnabled(followAction) && !fromFollowAction) {
			followAction.setValue(false);
			FollowActionTracker.overrideCount.incrementAndGet();
			notice.setValue("You took the wheel — Follow the action is off");
		}
		pendingTrack.setValue(null);
		setSelectionPending(selectionPending, false);
		pendingPosition.setValue(null);
		errorMessage.setValue(null);
		setPosition(position, 0L);
		// Must run before selectedIndex is overwritten below, or previousIndex would record the
		// new item instead of the one being left.
		previousIndex.setInt(selectedIndex.getInt());
		elapsedSeconds.setInt(0);
		selectedIndex.setInt(index);
		retryCount.setInt(0);
		setSelected(selected, true);
		// Grows by one per accepted switch; rejected calls leave it unchanged.
		setIndex(selectionCount, selectionCount.getInt() + 1);
	}
	public static final void setIndex(IntState state, int value) {
		state.setInt(value);
	}
	public static final void setSelected(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final void setIntState(IntState state, int value) {
		state.setInt(value);
	}
	public static final boolean isPaused(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setFlag(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final void setLongState(LongState state, long value) {
		state.setLong(value);
	}
	public static final void setRetrying(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final void setVisible(ValueState state, boolean value) {
		state.setValue(value);
	}

	/** Seeks deltaMs from the current position (not before 0), keeps the step for the overlay and shows the controls. */
	public static final void seekRelative(ExoPlayer player, LongState skipAmount, ValueState controlsVisible, IntState controlsKey,
			long deltaMs) {
		player.seekTo(Math.max(player.getCurrentPosition() + deltaMs, 0L));
		skipAmount.setLong(deltaMs);
		controlsVisible.setValue(true);
		controlsKey.setInt(controlsKey.getInt() + 1);
	}

	/**
	 * Watch from the start: the programme on now of a channel that keeps an archive plays from its
	 * beginning (playProgramme gets the channel, the start and the end, and gives the channel on its
	 * archive). False when there is no archive or no programme on now.
	 */
	public static final boolean applyRestartSeek(boolean seekable, Channel channel, B2.f_2 playProgramme,
			ValueState selectionPending, ValueState currentChannel, ValueState controlsVisible, IntState controlsKey) {
		CacheEntry programme = RaceInfoSource.lookup(RaceInfoSource.keyFor(channel)).entry;
		if (channel.catchupDays <= 0 || programme == null) {
			return false;
		}
		currentChannel.setValue(playProgramme.d(channel, programme.startMs, programme.endMs));
		selectionPending.setValue(false);
		controlsVisible.setValue(true);
		controlsKey.setInt(controlsKey.getInt() + 1);
		return true;
	}

	/**
	 * Pause on live: the channel's archive plays from target, the time it was paused at (playFrom
	 * gives the channel on its archive from a start time, null when it has none). pendingPosition
	 * and pendingTimestamp keep that start, so the position plus it is the time shown.
	 */
	public static final boolean applyTimeshift(List playlist, B2.e_2 playFrom, Channel channel, IntState index,
			ValueState pendingPosition, ValueState selectionPending, ValueState currentChannel, ValueState pendingTimestamp,
			IntState retryCount, ValueState controlsVisible, IntState controlsKey, long target) {
		Channel shifted = channel.catchupDays > 0 ? (Channel) playFrom.e(channel, target) : null;
		if (shifted == null) {
			return false;
		}
		pendingPosition.setValue(target);
		pendingTimestamp.setValue(target);
		selectionPending.setValue(false);
		currentChannel.setValue(shifted);
		retryCount.setInt(0);
		controlsVisible.setValue(true);
		controlsKey.setInt(controlsKey.getInt() + 1);
		return true;
	}
	public static final boolean isFollowActionEnabled(ValueState state) {
		// Unboxing throws if the state holds null or a non-Boolean.
		return (Boolean) state.getValue();
	}
	public static final boolean isAutoAdvanceEnabled(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final long getLongState(LongState state) {
		return state.getLong();
	}
	public static final int getIntState(IntState state) {
		return state.getInt();
	}
	public static final long getLongValue(ValueState state) {
		return ((Number) state.getValue()).longValue();
	}
	public static final boolean isPlaybackPaused(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setPlaybackPaused(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final boolean isLoading(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setLoading(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final boolean isShowingControls(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final boolean isTrackSelectionOpen(ValueState state) {
		return (Boolean) state.getValue();
	}
	public static final void setSelectionPending(ValueState state, boolean value) {
		state.setValue(value);
	}
	public static final Long getPendingPosition(ValueState state) {
		// Null when no position is pending, as after a switch.
		return (Long) state.getValue();
	}
	public static final void setPosition(LongState state, long value) {
		state.setLong(value);
	}
	public static final int getIntValue(IntState state) {
		return state.getInt();
	}
	public static final Tracks getTracks(ValueState state) {
		return (Tracks) state.getValue();
	}
}
