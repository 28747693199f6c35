package app.cache

import app.sports.Channel
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream

/**
 * Reads the binary channel list XtreamClient writes to `<host-user>-channels.bin`; null when the
 * file is missing, older than [maxAgeMs], of another format version or unreadable.
 */
fun readChannelCache(file: File, maxAgeMs: Long): List<Channel>? {
    if (!file.exists() || System.currentTimeMillis() - file.lastModified() > maxAgeMs) return null
    return try {
        DataInputStream(BufferedInputStream(FileInputStream(file), 65536)).use { input ->
            if (input.readInt() != 1) return null
            val count = input.readInt()
            val list = ArrayList<Channel>(count)
            repeat(count) {
                val name = input.readUTF()
                val url = input.readUTF()
                val logo = input.readOptionalUtf()
                val group = input.readUTF()
                val streamId = input.readInt().takeIf { it != -1 }
                val hasArchive = input.readBoolean()
                val epgId = input.readOptionalUtf()
                val catchUpUrl = input.readOptionalUtf()
                val id = input.readOptionalUtf()
                list.add(Channel(name, url, logo, group, streamId, hasArchive, epgId, catchUpUrl, id, input.readInt()))
            }
            list
        }
    } catch (_: Exception) {
        null
    }
}

/** Writes a presence flag, then [s] when it is not null. */
fun DataOutputStream.writeOptionalUtf(s: String?) {
    writeBoolean(s != null)
    if (s != null) writeUTF(s)
}

private fun DataInputStream.readOptionalUtf(): String? = if (readBoolean()) readUTF() else null
