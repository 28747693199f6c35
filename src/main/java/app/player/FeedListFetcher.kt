/*
 * Fetches the channel feeds of one event off the main thread and stores them in the given list
 * state.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.sports.Channel
import app.sports.EventItem
import app.sports.fetchChannelFeeds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchFeedList(
    event: EventItem,
    feedList: MutableState<List<Channel>?>,
) {
    feedList.value = withContext(Dispatchers.IO) {
        fetchChannelFeeds(event)
    }
}
