package app.ui.bridge

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Binary caches of parsed catalogue records: a stamp (the lastModified of the JSON they were
 * parsed from), a count, then each record as its writer lays it out.
 */
object CacheFiles {
    @JvmStatic
    fun isWhitespace(c: Char): Boolean = c.isWhitespace()

    /** The records of [file], or null when it is missing, unreadable or stamped other than [stamp]. */
    @JvmStatic
    fun <T> readList(file: File, stamp: Long, reader: (DataInputStream) -> Any?): ArrayList<T>? {
        if (!file.exists()) return null
        return try {
            DataInputStream(BufferedInputStream(FileInputStream(file), 65536)).use { input ->
                if (input.readLong() != stamp) return null
                val count = input.readInt()
                val list = ArrayList<T>(count)
                @Suppress("UNCHECKED_CAST")
                repeat(count) { list.add(reader(input) as T) }
                list
            }
        } catch (_: Exception) {
            null
        }
    }

    /** Writes [list] stamped [stamp]; a failed write leaves no file. */
    @JvmStatic
    fun <T> write(file: File, stamp: Long, list: List<T>, writer: (DataOutputStream, T) -> Any?) {
        try {
            DataOutputStream(BufferedOutputStream(FileOutputStream(file), 65536)).use { out ->
                out.writeLong(stamp)
                out.writeInt(list.size)
                for (item in list) writer(out, item)
            }
        } catch (_: Exception) {
            file.delete()
        }
    }
}
