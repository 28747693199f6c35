/*
 * Fills three Compose states from background loads, running each on the IO dispatcher in turn and
 * publishing its result before the next load starts.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class DataLoader(
    private val countState: MutableState<Int>,
    private val firstList: MutableState<List<Any?>>,
    private val secondList: MutableState<List<Any?>>,
) {
    suspend fun run() {
        // If a load throws, the states after it keep their old values.
        countState.value = withContext(Dispatchers.IO) { countItems() }
        firstList.value = withContext(Dispatchers.IO) {
            loadItems()
        }
        secondList.value = withContext(Dispatchers.IO) { loadTitles() }
    }
}
