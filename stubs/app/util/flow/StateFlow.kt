// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (app.util.flow.StateFlow): set(expected, value)
// is updateState, as P2.c0_2.k.
package app.util.flow

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlow(initial: Any?) : P2.c0_2(MutableStateFlow(initial)) {
    fun set(expected: Any?, value: Any?): Boolean = k(expected, value)
}
