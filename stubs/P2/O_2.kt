// Stand-in for kotlinx.coroutines.flow.StateFlowKt and FlowKt under their R8 name (P2.O_2): c is
// MutableStateFlow(initial), n is flatMapLatest with a Java suspend lambda as its transform.
package P2

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

object O_2 {
    @JvmStatic
    fun c(initial: Any?): c0_2 = c0_2(MutableStateFlow(initial))

    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun n(flow: Flow<Any?>, transform: Any): Q2.n_2 = Q2.n_2(flow.flatMapLatest { M2.E_2.call(transform, it) as Flow<Any?> })
}
