/*
 * Translates ExoPlayer listener events into the shared state holders passed to the constructor and
 * into app-wide stall, startup and error statistics. Buffering that starts more than 1.5 s after a
 * seek opens a stall measurement, and the next ready state closes it into StallStats and the stall
 * log. Ready also records startup time and clears error and retry state, while an ended or
 * late-failing clip moves to the next list entry. Other errors are mapped to a PlaybackTrouble
 * whose code decides between a counted retry, a switch to a lower-quality channel, or a published
 * error.
 */
package app.player;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import C2.k_2;
import app.sports.AccountInfo;
import app.sports.Channel;
import app.sports.ErrorStats;
import app.sports.PlaybackErrorMapper;
import app.sports.PlaybackTrouble;
import app.sports.StallStats;
import app.sports.StartupStats;
import collections.EntryDeque;
import core.FailedResult;
import core.ItemEntry;
import functions.Action;
import kotlin.jvm.internal.Ref;
import results.ResultUtils;
import state.IntState;
import state.LongState;
import state.ValueState;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class PlayerStateListener implements Player.Listener {
    public final ExoPlayer player;

    public final ValueState stalled;

    public final ValueState videoSize;

    public final ValueState firstFrameRendered;

    public final ValueState quality;

    public final ValueState qualityKnown;

    public final LongState qualityChangedAt;

    /**
     * Wall-clock millis of the last seek discontinuity. Buffering within 1500 ms after it is not
     * measured as a stall.
     */
    public final Ref.LongRef lastPositionJump;

    public final Channel channel;

    /**
     * Start time in millis of the stall this listener is timing, or 0 when none is open.
     */
    public final Ref.LongRef stallStart;

    /**
     * Receives one (end time, duration) entry per closed stall.
     */
    public final EntryDeque stallLog;

    public final Context context;

    public final List channelList;

    /**
     * Start time in millis for startup timing, or 0 when idle. While it is non-zero, buffering
     * does not open a stall measurement.
     */
    public final LongState bufferingTimer;

    public final ValueState isBuffering;

    public final ValueState tracksOpen;

    public final IntState channelIndex;

    public final ValueState nextChannelAction;

    public final ValueState reachedEnd;

    public final ValueState errorMessage;

    public final ValueState errorState;

    /**
     * Counts retries since the last ready state; retrying stops once it reaches 4.
     */
    public final IntState retryCount;

    public final ValueState retryState;

    public final AccountInfo errorContext;

    public final Action onAuthError;

    /**
     * Channel names already replaced by a fallback, so each name falls back at most once.
     */
    public final Set failedChannels;

    public final List fallbackChannels;

    public final IntState decodeRetryCount;

    public final ValueState fallbackNotice;

    public final ValueState fallbackChannelState;

    public final ValueState tracksState;

    public PlayerStateListener(ExoPlayer player, ValueState stalled, ValueState videoSize, ValueState firstFrameRendered, ValueState quality, ValueState qualityKnown, LongState qualityChangedAt, Ref.LongRef lastPositionJump, Channel channel, Ref.LongRef stallStart, EntryDeque stallLog, Context context, List channelList, LongState bufferingTimer, ValueState isBuffering, ValueState tracksOpen, IntState channelIndex, ValueState nextChannelAction, ValueState reachedEnd, ValueState errorMessage, ValueState errorState, IntState retryCount, ValueState retryState, AccountInfo errorContext, Action onAuthError, Set failedChannels, List fallbackChannels, IntState decodeRetryCount, ValueState fallbackNotice, ValueState fallbackChannelState, ValueState tracksState) {
        this.player = player;
        this.stalled = stalled;
        this.videoSize = videoSize;
        this.firstFrameRendered = firstFrameRendered;
        this.quality = quality;
        this.qualityKnown = qualityKnown;
        this.qualityChangedAt = qualityChangedAt;
        this.lastPositionJump = lastPositionJump;
        this.channel = channel;
        this.stallStart = stallStart;
        this.stallLog = stallLog;
        this.context = context;
        this.channelList = channelList;
        this.bufferingTimer = bufferingTimer;
        this.isBuffering = isBuffering;
        this.tracksOpen = tracksOpen;
        this.channelIndex = channelIndex;
        this.nextChannelAction = nextChannelAction;
        this.reachedEnd = reachedEnd;
        this.errorMessage = errorMessage;
        this.errorState = errorState;
        this.retryCount = retryCount;
        this.retryState = retryState;
        this.errorContext = errorContext;
        this.onAuthError = onAuthError;
        this.failedChannels = failedChannels;
        this.fallbackChannels = fallbackChannels;
        this.decodeRetryCount = decodeRetryCount;
        this.fallbackNotice = fallbackNotice;
        this.fallbackChannelState = fallbackChannelState;
        this.tracksState = tracksState;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Not playing while the player reports ready counts as stalled
        Boolean stalledNow = !isPlaying && this.player.getPlaybackState() == 3;
        this.stalled.setValue(stalledNow);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        this.tracksState.setValue(tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize newSize) {
        // The size is stored only when both dimensions are positive. A width that differs from the
        // stored one, say 1280 after 1920, marks the first frame as not rendered until
        // onRenderedFirstFrame sets it again.
        int width = newSize.width;
        int height = newSize.height;
        if (width > 0 && height > 0) {
            ValueState sizeState = this.videoSize;
            ItemEntry previous = (ItemEntry) sizeState.getValue();
            if (previous != null && ((Number) previous.first).intValue() != width) {
                this.firstFrameRendered.setValue(Boolean.FALSE);
            }
            sizeState.setValue(new ItemEntry(Integer.valueOf(width), Integer.valueOf(height)));
        }
        // The quality label is still computed for zero sizes. With no video format the frame rate
        // passed is 0.0, and a null label leaves quality and its timestamp untouched.
        int currentHeight = newSize.height;
        ExoPlayer exoPlayer = this.player;
        Format videoFormat = exoPlayer.getVideoFormat();
        String qualityLabel = PlayerOverlays.qualityLabel(videoFormat != null ? videoFormat.frameRate : 0.0F, currentHeight);
        if (qualityLabel == null) {
            return;
        }
        ValueState labelState = this.quality;
        // The update is skipped only when the label is unchanged and qualityKnown is already
        // true. qualityKnown must hold a non-null Boolean.
        if (qualityLabel.equals((String) labelState.getValue()) && ((Boolean) this.qualityKnown.getValue()).booleanValue()) {
            return;
        }
        labelState.setValue(qualityLabel);
        // The timestamp moves whenever the label is written, including the first write while
        // qualityKnown is false.
        this.qualityChangedAt.set(System.currentTimeMillis());
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Playback states follow Media3: 2 is buffering, 3 ready and 4 ended. Any state other than
        // buffering or ready, such as idle or ended, discards an open stall in both StallStats and
        // stallStart.
        if (playbackState != 2) {
            if (playbackState != 3) {
                StallStats.INSTANCE.reset();
                this.stallStart.element = 0L;
            } else {
                // StallStats holds static counters, so they are updated under its instance lock. A
                // stall is counted only if it lasted more than 0 and at most 60000 ms. A 75000 ms
                // stall is dropped, though its start is still cleared.
                synchronized (StallStats.INSTANCE) {
                    if (StallStats.stallStartedAt != 0) {
                        long stallMillis = System.currentTimeMillis() - StallStats.stallStartedAt;
                        StallStats.stallStartedAt = 0L;
                        if (stallMillis > 0 && stallMillis <= 60000) {
                            StallStats.stallCount++;
                            StallStats.totalStallMillis += stallMillis;
                            // Per-channel stall time accumulates: 3000 ms already stored plus a
                            // 2000 ms stall gives 5000.
                            HashMap map = StallStats.stallMillisByChannel;
                            Long previousMillis = (Long) map.get(StallStats.currentChannel);
                            map.put(StallStats.currentChannel, Long.valueOf((previousMillis != null ? previousMillis.longValue() : 0L) + stallMillis));
                            Number channelValue = StallStats.stallBitrate;
                            if (channelValue != null) {
                                // The per-channel bitrate is overwritten with the latest stall's
                                // value rather than summed.
                                StallStats.bitrateByChannel.put(StallStats.currentChannel, Integer.valueOf(channelValue.intValue()));
                            }
                            Number pendingValue = StallStats.pendingBitrate;
                            if (pendingValue != null) {
                                int value = pendingValue.intValue();
                                Integer minValue = StallStats.minStallBitrate;
                                // minStallBitrate keeps the smallest positive bitrate seen.
                                // pendingBitrate is cleared only after a counted stall.
                                if (value > 0 && (minValue == null || value < minValue.intValue())) {
                                    StallStats.minStallBitrate = Integer.valueOf(value);
                                }
                            }
                            StallStats.pendingBitrate = null;
                        }
                    }
                }
                // A non-zero stallStart means this ready state ends a buffering period that was
                // started below. The log entry is (now, duration): started at 10000 and ready at
                // 12500 gives (12500, 2500). The start time is then cleared so a repeated ready
                // state does not log twice.
                if (this.stallStart.element > 0) {
                    long now = System.currentTimeMillis();
                    this.stallLog.addLast(new ItemEntry(Long.valueOf(now), Long.valueOf(now - this.stallStart.element)));
                    this.stallStart.element = 0L;
                }
            }
        } else if (this.bufferingTimer.get() == 0 && System.currentTimeMillis() - this.lastPositionJump.element > 1500) {
            Context context = this.context;
            Object bitrateResult;
            try {
                // The bandwidth meter reports bits per second, so dividing by 1000 gives kbit/s:
                // 2500000 becomes 2500.
                bitrateResult = Integer.valueOf((int) (DefaultBandwidthMeter.getSingletonInstance(context).getBitrateEstimate() / 1000));
            } catch (Throwable th) {
                bitrateResult = ResultUtils.failureOf(th);
            }
            // A failure while reading the estimate becomes a null bitrate, and the stall still
            // begins.
            if (bitrateResult instanceof FailedResult) {
                bitrateResult = null;
            }
            StallStats.INSTANCE.begin(this.channel.name, this.channel.source, (Integer) bitrateResult);
            this.stallStart.element = System.currentTimeMillis();
        }
        // Published on every state change and true only for buffering.
        this.isBuffering.setValue(Boolean.valueOf(playbackState == 2));
        // An ended clip advances only while track selection is closed. At index 1 of a three-item
        // list, 2 < 3 sets the next-channel action. At index 2, 3 < 3 fails and reachedEnd is set
        // instead.
        if (playbackState == 4) {
            Channel channel = this.channel;
            if (channel.clipId != null) {
                ValueState tracksOpen = this.tracksOpen;
                if (!PlayerStates.isTrackSelectionOpen(tracksOpen)) {
                    if (this.channelIndex.get() + 1 < this.channelList.size()) {
                        this.nextChannelAction.setValue(8);
                    } else {
                        this.reachedEnd.setValue(Boolean.TRUE);
                    }
                }
            }
        }
        if (playbackState == 3) {
            // Startup time runs from bufferingTimer to the first ready state. The timer is then
            // cleared so later ready states do not record again.
            if (this.bufferingTimer.get() > 0) {
                StartupStats.INSTANCE.record(System.currentTimeMillis() - this.bufferingTimer.get());
                this.bufferingTimer.set(0L);
            }
            // Reaching ready clears any shown error and resets the retry budget to 0.
            this.errorMessage.setValue(null);
            this.errorState.setValue(null);
            this.retryCount.set(0);
            PlayerStates.setRetrying(this.retryState, false);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // Any open stall measurement is discarded before the error is handled.
        StallStats.INSTANCE.reset();
        ExoPlayer exoPlayer = this.player;
        long duration = exoPlayer.getDuration();
        Channel channel = this.channel;
        if (channel.clipId != null) {
            ValueState tracksOpen = this.tracksOpen;
            if (!PlayerStates.isTrackSelectionOpen(tracksOpen)) {
                // An error in the last 12 seconds of a clip is treated as its end
                if (duration > 0 && exoPlayer.getCurrentPosition() >= duration - 12000) {
                    // With a 600000 ms duration, any position from 588000 on counts. The same
                    // index check used on the ended state then picks the next entry or the end.
                    if (this.channelIndex.get() + 1 < this.channelList.size()) {
                        this.nextChannelAction.setValue(8);
                        return;
                    } else {
                        this.reachedEnd.setValue(Boolean.TRUE);
                        return;
                    }
                }
            }
        }
        PlaybackTrouble trouble = PlaybackErrorMapper.toTrouble(playbackException, this.errorContext);
        // Limit and auth codes notify the caller but do not stop handling, so the error may still
        // be retried or shown.
        if (k_2.a(trouble.code, "limit") || k_2.a(trouble.code, "auth")) {
            this.onAuthError.invoke();
        }
        // Retries run while retryCount is below 4. Counts 0 to 3 each rise by one and return
        // without showing an error, so the fifth retryable error falls through. Both counters rise
        // together.
        if (trouble.retryable && this.retryCount.get() < 4) {
            IntState retries = this.retryCount;
            retries.set(retries.get() + 1);
            PlayerStates.setRetrying(this.retryState, true);
            IntState decodeRetries = this.decodeRetryCount;
            decodeRetries.set(decodeRetries.get() + 1);
            return;
        }
        // Decode and container errors look for a lower-quality channel, first in channelList and
        // then in fallbackChannels, but only once per channel name.
        if ((k_2.a(trouble.code, "decode") || k_2.a(trouble.code, "container")) && !this.failedChannels.contains(this.channel.name)) {
            Channel fallback = ChannelPlayerScreen.findLowerQualityChannel(this.channel, this.channelList);
            if (fallback == null) {
                fallback = ChannelPlayerScreen.findLowerQualityChannel(this.channel, this.fallbackChannels);
            }
            if (fallback != null) {
                this.failedChannels.add(this.channel.name);
                this.fallbackNotice.setValue("This channel's format doesn't suit this box \u2014 switching to its standard version");
                this.fallbackChannelState.setValue(fallback);
                PlayerStates.setRetrying(this.retryState, false);
                return;
            }
        }
        // Only errors that were neither retried nor replaced by a fallback reach these counters.
        ErrorStats errorStats = ErrorStats.INSTANCE;
        String channelName = this.channel.name;
        String code = trouble.code;
        synchronized (errorStats) {
            // Codes are cut to 20 characters before counting, and channel names to 90. A blank
            // name leaves channelByCode unchanged for that code.
            String shortCode = StringsKt.take(code, 20);
            ErrorStats.errorCount++;
            if (shortCode.equals("decode") || shortCode.equals("container")) {
                ErrorStats.formatErrorCount++;
            }
            HashMap map = ErrorStats.countByCode;
            Integer count = (Integer) map.get(shortCode);
            map.put(shortCode, Integer.valueOf((count != null ? count.intValue() : 0) + 1));
            if (!StringsKt.isBlank(channelName)) {
                ErrorStats.channelByCode.put(shortCode, StringsKt.take(channelName, 90));
            }
        }
        // The error is published with retrying off and buffering set to false.
        this.errorState.setValue(trouble);
        this.errorMessage.setValue(trouble.message);
        PlayerStates.setRetrying(this.retryState, false);
        this.isBuffering.setValue(Boolean.FALSE);
    }

    @Override
    public final void onRenderedFirstFrame() {
        this.firstFrameRendered.setValue(Boolean.TRUE);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // In Media3, reasons 1 and 2 are seek and seek adjustment. Other discontinuities, such as
        // automatic transitions, do not stamp the time.
        if (reason == 1 || reason == 2) {
            this.lastPositionJump.element = System.currentTimeMillis();
        }
    }
}
