package app.callbacks

import app.sports.TuneStore

/**
 * The result callback of `loginAccount`: invoked with the error text, or null when the panel
 * accepted the account. Kind 3 is the automatic sign-in with stored [credentials] (CacheSyncJob):
 * its error is shown as the stored login's error.
 */
class CredentialsCallback(private val kind: Int, private val credentials: Any?) : B2.c_2 {
    override fun invoke(error: Any?): Any? {
        if (kind == 3 && error != null && credentials != null) {
            TuneStore.loginError.i(error)
        }
        return Unit
    }
}
