package app.common

import app.catalog.HomeViewModel
import app.catalog.SearchTextAction
import app.sports.Channel
import app.sports.TrackSelectionState

/**
 * One-argument view-model actions by kind: 5, 8 and 12 toggle a favourite channel, 6 hides a
 * channel, 7 and 13 play one (history), 9 keeps a search, 10 clears the sign-in error while the
 * user edits, 11 keeps the player's track settings, 14 asks for the code of a sign-in e-mail,
 * 15 deletes a profile.
 */
class ViewModelFunction(private val vm: HomeViewModel, private val kind: Int) : B2.c_2 {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            5, 8, 12 -> vm.toggleFavourite(arg as Channel)
            6 -> vm.hideChannel(arg as Channel)
            7, 13 -> vm.addHistory(arg as Channel)
            9 -> vm.launchAction(SearchTextAction(vm, arg as String, null))
            10 -> vm.clearSignInError()
            11 -> vm.setPlayerSettings(arg as TrackSelectionState)
            14 -> vm.awaitCode(arg as String)
            15 -> vm.removeProfile(arg as String)
        }
        return Unit
    }
}
