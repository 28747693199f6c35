package app.flow

import app.catalog.HomeViewModel

/** Kind 3: signs in with the code mailed to an e-mail (e-mail, code, continuation); false for a wrong code. */
class CodeSignInTask(private val vm: HomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : B2.f_2 {
    override fun d(email: Any?, code: Any?, continuation: Any?): Any? = vm.verifySignInCode(email as String, code as String)
}
