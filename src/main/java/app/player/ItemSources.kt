package app.player

// What DataLoader loads: a count, items and titles. No source of them is known, so there are none.

fun countItems(): Int = 0

fun loadItems(): List<Any?> = emptyList()

fun loadTitles(): List<Any?> = emptyList()
