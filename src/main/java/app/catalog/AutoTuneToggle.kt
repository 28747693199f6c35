package app.catalog

import app.player.saveSwitch
import app.sports.ScheduleFilter

/** Turns auto-tune ([state], a mutable state read as a State) on or off and keeps it where [filter] says. */
class AutoTuneToggle(
    @Suppress("UNUSED_PARAMETER") scope: R2.Preferences,
    private val filter: ScheduleFilter,
    private val state: L.Z0_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : B2.Function0 {
    override fun invoke(): Any? {
        val on = state.value != true
        (state as L.b0_2).value = on
        saveSwitch(filter.context, filter.key, on)
        return Unit
    }
}
