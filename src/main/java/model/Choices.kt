package model

/** A choice in the sports picker grid: a sport or league with its id and name. */
open class Choice(@JvmField val id: String, @JvmField val name: String)

/** A pick made by a user for one choice. */
class Pick(@JvmField val choiceId: String)

/** A tile of a tile grid, shown by its title. */
class Tile(@JvmField val id: String, @JvmField val title: String)

/** A dated feed item; marked items sort first; [extra] is what it carries besides (null when nothing). */
class Item(@JvmField val title: String, @JvmField val time: Long?, @JvmField val marked: Boolean, @JvmField val extra: Any?)

/** Items shown together; a group holding a marked item sorts first. */
class ItemGroup(@JvmField val items: List<Item>)

/** An entry kept in the user's [order]. */
class OrderedItem(@JvmField val order: Int)

/** An entry at a [time] (epoch ms), null when unknown. */
class TimedEntry(@JvmField val time: Long?)

/** An entry at its [index] in a list. */
class IndexedEntry(@JvmField val index: Int)

/** Reads the number a key such as "s2" or "ep-10" carries, for ordering keys by it. */
object KeyParser {
    /** The key's digits as a number; a key without digits sorts last. */
    @JvmStatic
    fun parse(key: String): Long = key.filter { it.isDigit() }.take(18).toLongOrNull() ?: Long.MAX_VALUE
}

/** One entry of an entry list, shown by its title. */
class ListEntry(@JvmField val id: String, @JvmField val title: String)

/** How entry rows are shown: with or without their id. */
class DisplayConfig(@JvmField val showId: Boolean)
