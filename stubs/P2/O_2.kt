// Stand-in for kotlinx.coroutines.flow.StateFlowKt under its R8 name (P2.O_2): c is MutableStateFlow(initial).
package P2

import kotlinx.coroutines.flow.MutableStateFlow

object O_2 {
    @JvmStatic
    fun c(initial: Any?): c0_2 = c0_2(MutableStateFlow(initial))
}
