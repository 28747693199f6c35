package util

import model.Item

object ItemUtils {
    /** How far up [item] ranks: a marked item ranks above the rest, then the one carrying an extra. */
    @JvmStatic
    fun rankOf(item: Item): Int = (if (item.marked) 2 else 0) + (if (item.extra != null) 1 else 0)
}
