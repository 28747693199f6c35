package app.player

import androidx.compose.runtime.MutableState
import app.sports.Channel
import app.sports.fetchEventFeeds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the feed list for the current event. */
internal suspend fun loadFeedList(
    attemptCountState: MutableState<Int>,
    listState: MutableState<List<Channel>?>,
) {
    // A count of zero or below leaves the list untouched.
    if (attemptCountState.value <= 0) return
    // reset so a reload shows loading again rather than stale results
    listState.value = null
    // The fetch runs on the IO dispatcher; its result replaces the null.
    listState.value = withContext(Dispatchers.IO) {
        fetchEventFeeds(attemptCountState.value)
    }
}
