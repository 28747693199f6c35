/*
 * Checks that MultiSortComparator(5) orders byte arrays by length first and then by signed byte
 * value.
 */
package app.text

import org.junit.Assert.assertEquals
import org.junit.Test

class MultiSortComparatorTest {
    @Test
    fun byteArraysSortByLengthThenBySignedBytes() {
        val arrays = listOf(byteArrayOf(0, 0), byteArrayOf(0x7F), byteArrayOf(1), byteArrayOf(0x80.toByte()))
        val sorted = arrays.sortedWith(MultiSortComparator(5)).map { it.toList() }
        // 0x80 is -128 as a signed byte, so it sorts before 1 and 0x7F. The two-byte array comes
        // last because of its length.
        assertEquals(listOf(listOf<Byte>(-128), listOf<Byte>(1), listOf<Byte>(0x7F), listOf<Byte>(0, 0)), sorted)
    }
}
