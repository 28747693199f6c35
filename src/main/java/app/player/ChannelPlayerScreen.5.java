package app.player;

import androidx.media3.common.Tracks;
import app.sports.FollowActionTracker;
import java.util.List;
import state.IntState;
import state.LongState;
import state.ValueState;

public abstract class ChannelPlayerScreen {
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
