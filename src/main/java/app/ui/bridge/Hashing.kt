package app.ui.bridge

/** The data-class hash step: adds [value]'s hash (0 for null) to [hash] and multiplies by [factor]. */
object Hashing {
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
