package app.player

import androidx.compose.runtime.MutableState
import app.sports.Details
import app.sports.DetailsLoader

suspend fun saveNoteJob(
    noteId: String,
    authToken: String,
    input: MutableState<String?>,
    saveResultState: MutableState<Details?>,
    messageState: MutableState<String>,
    savingState: MutableState<Boolean>,
) {
    saveResultState.value = runCatching { DetailsLoader.load(noteId, authToken, input.value) }.getOrNull()
    // A null result, or a load that threw, counts as a failed save.
    messageState.value =
        if (saveResultState.value != null) "Saved." else "That would not save."
    savingState.value = false
}
