package model

/** A choice in the sports picker grid: a sport or league with its id and name. */
open class Choice(@JvmField val id: String, @JvmField val name: String)

/** A pick made by a user for one choice. */
class Pick(@JvmField val choiceId: String)

/** A tile of a tile grid, shown by its title. */
class Tile(@JvmField val id: String, @JvmField val title: String)

/** A dated feed item; marked items sort first. */
class Item(@JvmField val title: String, @JvmField val time: Long?, @JvmField val marked: Boolean)

/** One entry of an entry list, shown by its title. */
class ListEntry(@JvmField val id: String, @JvmField val title: String)

/** How entry rows are shown: with or without their id. */
class DisplayConfig(@JvmField val showId: Boolean)
