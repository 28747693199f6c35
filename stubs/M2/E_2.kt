// Stand-in for kotlinx.coroutines.BuildersKt under its R8 name (M2.E_2): v is launch with R8's
// default mask. Java coroutine bodies are started through the real launch.
package M2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object E_2 {
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, suspendBlock(block))

    /** A Java suspend block (scope, continuation) as a Kotlin suspend lambda. */
    @JvmStatic
    fun suspendBlock(block: Any): suspend CoroutineScope.() -> Unit = { call(block, this) }

    /** Runs a Java suspend function value with [receiver], seen under the project's names. */
    @Suppress("UNCHECKED_CAST")
    suspend fun call(block: Any, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
        (block as Function2<Any?, Any?, Any?>).invoke(C_2.receiver(receiver), s2.d_2.of(c))
    }
}
