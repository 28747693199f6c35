package app.ui

import app.sports.ShareEntry
import app.sports.dismissSocial

/** Kind 2: takes the banner of a friend's share ([shared]) off the screen. */
class ShareDismissAction(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") shared: ShareEntry) : B2.a {
    override fun a(): Any? = dismissSocial(false)
}
