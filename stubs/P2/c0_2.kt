// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name (P2.c0_2): the real
// MutableStateFlow it holds does the work; i(value) sets the value, k(expected, value) is
// updateState: with no expected value it sets, else it compares and sets.
package P2

import kotlinx.coroutines.flow.MutableStateFlow

open class c0_2(private val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real, a0_2 {
    fun i(value: Any?) {
        real.value = value
    }

    fun k(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            real.value = value
            true
        } else {
            real.compareAndSet(expected, value)
        }
}
