/*
 * Three-argument callback whose kind picks the job, with the first argument always cast to a
 * String name or title. Kinds 0 and 1 turn a download's completed and total counts into a
 * DownloadStatus and publish it on one of two GuideViewModel state flows. Both are throttled
 * through the lastEmit timestamp of the shared ThrottleState. Any other kind opens a channel
 * stream on the view model, then sets the held ValueState to CompletedState. The constructor used
 * must match the kind, because invoke casts source to a different type per branch.
 */
package app.catalog;

import app.sports.ChannelGroup;
import app.ui.compose.ValueState;
import app.util.DefaultSentinel;
import app.util.Intrinsics;
import app.util.RangeUtils;
import app.util.StringUtils;
import app.util.TextUtils;
import app.util.ThrottleState;
import app.util.fn.ItemContentLambda;
import app.util.flow.StateFlow;

import java.util.List;

public final class DownloadProgress implements ItemContentLambda {
    /**
     * Picks the branch in invoke; the two-argument constructor fixes it at 2, which falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Holds a ThrottleState for kinds 0 and 1 and a ValueState for the default branch; a mismatch
     * throws ClassCastException at the cast.
     */
    public final Object source;
    public final GuideViewModel store;

    public DownloadProgress(ThrottleState source, GuideViewModel store, int kind) {
        this.kind = kind;
        this.source = source;
        this.store = store;
    }

    public DownloadProgress(GuideViewModel store, ValueState source) {
        this.kind = 2;
        this.store = store;
        this.source = source;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        final String name = (String)first;
        switch (kind) {
            case 0: {
                // Counts arrive boxed as Long, so a null argument throws NullPointerException on
                // unboxing.
                final long completed = (Long)second;
                final long total = (Long)third;
                Intrinsics.checkNotNullParameter("name", name);
                long now = System.currentTimeMillis();
                final ThrottleState callbackTarget = (ThrottleState)this.source;
                // progress is published at most every 200 ms
                if ((now - callbackTarget.lastEmit) >= 200L) {
                    // The stamp is taken only when publishing: with lastEmit at 1000, a call at
                    // 1150 publishes nothing, and a call at 1200 publishes and moves lastEmit to
                    // 1200.
                    callbackTarget.lastEmit = now;
                    String label = TextUtils.endsWith(name, "-vod.json", false) ? "Downloading the movie catalogue"
                            : TextUtils.endsWith(name, "-series.json", false) ? "Downloading the series catalogue"
                            : "Downloading";
                    final StateFlow flow = store.catalogProgressState;
                    // The fraction is completed / total clamped to 0..1: 300 of 1200 gives 0.25,
                    // 1500 of 1200 gives 1.0, and a total of 0 or less gives null while the
                    // completed count is still passed.
                    DownloadStatus downloadStatus = new DownloadStatus(label,
                            total > 0L ? Float.valueOf(RangeUtils.coerceIn((float) completed / total, 0.0F, 1.0F)) : null,
                            completed);
                    flow.set(null, downloadStatus);
                }
                return DefaultSentinel.INSTANCE;
            }
            case 1: {
                final long completed = (Long)second;
                final long total = (Long)third;
                Intrinsics.checkNotNullParameter("name", name);
                long now = System.currentTimeMillis();
                final ThrottleState callbackTarget = (ThrottleState)this.source;
                // progress is published at most every 200 ms
                if ((now - callbackTarget.lastEmit) >= 200L) {
                    callbackTarget.lastEmit = now;
                    // Checks run in order and the first match wins, so a name containing both
                    // "streams" and "movies" gets the channel label.
                    String label = StringUtils.contains(name, "streams", false) ? "Downloading channels"
                            : StringUtils.contains(name, "movies", false) ? "Downloading movies"
                            : StringUtils.contains(name, "series", false) ? "Downloading series"
                            : StringUtils.contains(name, "cats", false) ? "Reading the channel list" : "Downloading your package";
                    // Kind 1 publishes to loadProgressState, while kind 0 publishes to catalogProgressState.
                    final StateFlow flow = store.loadProgressState;
                    DownloadStatus downloadStatus = new DownloadStatus(label,
                            total > 0L ? Float.valueOf(RangeUtils.coerceIn((float) completed / total, 0.0F, 1.0F)) : null,
                            completed);
                    flow.set(null, downloadStatus);
                }
                return DefaultSentinel.INSTANCE;
            }
            default: {
                List channels = (List)second;
                ChannelGroup categories = (ChannelGroup)third;
                // The categories argument is passed on without a null check, unlike the title and
                // the channel list.
                Intrinsics.checkNotNullParameter("title", name);
                Intrinsics.checkNotNullParameter("channels", channels);
                // The stream is opened before the state is marked completed, so an exception
                // thrown here leaves the ValueState unchanged.
                store.openChannelStream(name, channels, categories);
                CompletedState value = CompletedState.INSTANCE;
                ((ValueState)this.source).setValue(value);
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
