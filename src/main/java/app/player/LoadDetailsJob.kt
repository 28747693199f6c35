/*
 * Loads details for the selected pair and copies their title, which is blank when loading yields
 * null.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.sports.Details
import app.sports.DetailsLoader

suspend fun loadDetailsJob(
    selectedId: MutableState<Pair<String, String>?>,
    detailsState: MutableState<Details?>,
    titleState: MutableState<String>,
) {
    // With no selection, nothing changes.
    val value = selectedId.value ?: return
    detailsState.value = DetailsLoader.load(value.first, value.second)
    titleState.value = detailsState.value?.title ?: ""
}
