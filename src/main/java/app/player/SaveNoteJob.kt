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
    saveResultState.value = DetailsLoader.load(noteId, authToken, input.value)
    // A null result counts as a failed save.
    messageState.value =
        if (saveResultState.value != null) "Saved." else "That would not save."
    // Cleared last, so it stays set if the load throws.
    savingState.value = false
}
