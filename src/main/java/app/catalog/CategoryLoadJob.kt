package app.catalog

import kotlinx.coroutines.CoroutineScope

/** Told by PageListLoader when the supported country groups are selected. */
fun interface SportKey {
    fun onComplete()
}

/** Makes the profile named [profile] the active one and loads the account's categories again. */
class CategoryLoadJob(private val vm: GuideViewModel, private val profile: String, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) {
        vm.profiles.value.firstOrNull { it.name == profile }?.let { vm.selectProfile(it.id) }
        GuideViewModel.loadAccountChannels(vm, null, null)
    }
}
