package app.catalog

import app.player.itemLabel

/** The lazy-list key of an item of a row: the row's kind and the item's name. */
class ItemKeySelector(private val kind: Int) : B2.c_2 {
    override fun invoke(p1: Any?): Any? = "$kind-" + itemLabel(p1)
}
