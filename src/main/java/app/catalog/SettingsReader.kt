package app.catalog

import app.sports.Announcement
import app.sports.MessageStore
import kotlinx.coroutines.flow.first

/** Shows the operator notice waiting in [MessageStore] as [vm]'s announcement unless it was seen (ReadContinuation keeps the state of [read]). */
class SettingsReader(private val vm: HomeViewModel) {
    suspend fun read(arg: Any?) {
        val session = MessageStore.pending.value as? Announcement ?: return
        val seen = vm.localPrefs.data.first()[vm.popupSeenKey.key] as Set<*>?
        if (seen?.contains(session.id) != true) vm.announcementState.i(session)
    }
}
