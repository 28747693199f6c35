package app.sports

/** A list row keyed by its [id] (UiLambdas kinds 18 to 21). */
class ListEntry(@JvmField val id: String)

/** An item of a list whose item lambda (UiLambdas kind 23) does nothing with it. */
class ItemModel

/** A row of a list whose row lambda (UiLambdas kind 25) does nothing with it. */
class RowModel

/** Three parts of a key (UiLambdas kind 3): [first] and [second] joined, then [third]'s hash. */
class KeyParts(@JvmField val first: String, @JvmField val second: String, @JvmField val third: Any)
