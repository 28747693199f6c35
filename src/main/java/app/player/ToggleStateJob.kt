/*
 * Negates the current enabled value and passes it, with the repository, to a ToggleBlock run
 * through d0.d_2.u.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.sports.SwitchSetting
import app.sports.ToggleBlock
import app.sports.contextFor

suspend fun toggleStateJob(
    repository: SwitchSetting,
    enabledState: MutableState<Boolean>
) {
    val next = !enabledState.value
    d0.d_2.u(contextFor(repository.context), ToggleBlock(repository, next, null))
}
