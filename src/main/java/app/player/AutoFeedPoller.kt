/*
 * Polls event feeds every 30 seconds while auto-refresh is on and the retry count stays positive,
 * writing each non-empty result into the shared list state.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.sports.Channel
import app.sports.fetchEventFeeds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun pollFeedList(
    autoRefresh: Boolean,
    retryCount: MutableState<Int>,
    feedList: MutableState<List<Channel>?>,
) {
    if (!autoRefresh || retryCount.value <= 0) return
    delay(30_000L)
    while (true) {
        val success = withContext(Dispatchers.IO) {
            fetchEventFeeds(retryCount.value)
        }
        // An empty result keeps the previous list.
        if (success.isNotEmpty()) feedList.value = success
        if (!autoRefresh || retryCount.value <= 0) break
        delay(30_000L)
    }
}
