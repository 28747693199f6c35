/*
 * Checks the text, then submits it through the view model's repository in that repository's
 * dispatcher context.
 */
package app.player

import app.catalog.GuideViewModel
import app.sports.TextChecks
import app.sports.contextFor

suspend fun submitTextJob(viewModel: GuideViewModel, text: String) {
    val repository = viewModel.repository
    TextChecks.validate(text)
    kotlinx.coroutines.withContext(contextFor(repository.dispatcher)) {
        repository.submitText(text)
    }
}
