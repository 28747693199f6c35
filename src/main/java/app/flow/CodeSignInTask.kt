package app.flow

import app.catalog.HomeViewModel

/** Kind 3: signs in with the code mailed to an e-mail (e-mail, code, continuation); false for a wrong code. */
class CodeSignInTask(private val vm: HomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : B2.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? = vm.verifySignInCode(p1 as String, p2 as String)
}
