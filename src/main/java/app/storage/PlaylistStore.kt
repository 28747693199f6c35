package app.storage

import java.io.File
import org.json.JSONObject

/** The playlists kept in a folder ([source]), one `id.json` file each with its name and snapshot. */
object PlaylistStore {
    class Playlist(@JvmField val id: String, @JvmField val name: String, @JvmField val kids: Boolean)

    /** The playlists in [source], or null when none load. */
    fun loadPlaylists(source: String): List<Playlist>? = File(source).listFiles { file -> file.extension == "json" }
        ?.mapNotNull { file -> runCatching { JSONObject(file.readText()).let { Playlist(file.nameWithoutExtension, it.getString("name"), it.optBoolean("kids")) } }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }

    /** Keeps [json] as the snapshot of the playlist [id] named [name] in [source]. */
    fun saveSnapshot(source: String, id: String, name: String, json: JSONObject) {
        File(source).mkdirs()
        val file = File(source, "$id.json")
        // Whether it is a kids profile stays as the profile was added.
        if (!json.has("kids")) runCatching { JSONObject(file.readText()).optBoolean("kids") }.getOrNull()?.let { json.put("kids", it) }
        file.writeText(json.put("name", name).toString())
    }

    /** Removes the playlist [id] from [source]. */
    fun remove(source: String, id: String) {
        File(source, "$id.json").delete()
    }
}
