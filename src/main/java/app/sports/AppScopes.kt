package app.sports

import kotlinx.coroutines.flow.MutableStateFlow

/** What AppPrefs' derived values follow: the profile in use ([ProfileSession.activeProfileId]). */
object AppScopes {
    @Suppress("UNCHECKED_CAST")
    @JvmField val scope = P2.c0_2(ProfileSession.activeProfileId as MutableStateFlow<Any?>)
}
