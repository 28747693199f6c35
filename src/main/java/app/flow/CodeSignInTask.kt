package app.flow

import app.catalog.HomeViewModel

/** Kind 3: verifies an e-mail's sign-in code (e-mail, code, continuation); no e-mail sign-in service is known, so none is accepted. */
class CodeSignInTask(private val vm: HomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : B2.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        vm.rejectCode()
        return false
    }
}
