package model

/** A named choice that a list offers and a selection state holds. */
data class Option(@JvmField val name: String)
