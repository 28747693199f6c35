package app.player

/** HomeScreen keeps each catalogue's scroll place under this name: the title of the row last opened, the list's state and each row's state by key. */
typealias ScrollMemory = FilterState
