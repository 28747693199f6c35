package cleanup

import java.io.File

/** Clears what interrupted downloads left in the app's cache [dir]: the ".part" files of the catalogue's lists. */
class CacheCleaner(private val dir: File) {
    fun clean() {
        dir.walkBottomUp().filter { it.isFile && it.name.endsWith(".part") }.forEach { it.delete() }
    }
}
