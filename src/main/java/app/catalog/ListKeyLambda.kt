package app.catalog

import app.player.itemLabel

/** The lazy-grid key of the item at an index of [items]: its name. */
class ListKeyLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : B2.c_2 {
    override fun invoke(p1: Any?): Any? = "l-" + itemLabel(items[p1 as Int])
}
