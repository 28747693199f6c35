/*
 * Loads artwork for an event in another coroutine context, then publishes its thumb and reel to
 * Compose state.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.sports.ArtworkLoadBlock
import app.sports.EventItem
import kotlinx.coroutines.withContext

suspend fun loadTitleJob(
    item: EventItem,
    titleState: MutableState<String?>,
    resultsState: MutableState<List<String>>,
    subtitleState: MutableState<String?>
) {
    val artwork = withContext(M2.M_2.b, ArtworkLoadBlock(item, null))
    titleState.value = artwork?.thumb
    // Subtitle is cleared unless the results are empty and the item has a reel.
    subtitleState.value = if (resultsState.value.isEmpty() && item.hasReel) artwork?.reel else null
}
