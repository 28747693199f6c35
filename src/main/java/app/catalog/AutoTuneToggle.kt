package app.catalog

import app.player.saveSwitch
import app.sports.SwitchSetting

/** Turns auto-tune on or off where [filter] says ([state], a mutable state read as a State, follows the preferences). */
class AutoTuneToggle(
    @Suppress("UNUSED_PARAMETER") scope: R2.Preferences,
    private val filter: SwitchSetting,
    private val state: L.Z0_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : B2.Function0 {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        saveSwitch(filter.context, filter.key, state as androidx.compose.runtime.MutableState<Boolean>)
        return Unit
    }
}
