package app.player

import androidx.media3.exoplayer.analytics.AnalyticsListener

/** The analytics listener the player carries beside [PlayerStateListener] until [PlayerDisposable] detaches both. */
class PlayerAnalytics : AnalyticsListener
