package app.storage

import java.io.File
import org.json.JSONObject

/** The playlists kept in a folder ([source]), one `id.json` file each with its name and snapshot. */
object PlaylistStore {
    class Playlist(@JvmField val id: String, @JvmField val name: String)

    /** The playlists in [source], or null when none load. */
    fun loadPlaylists(source: String): List<Playlist>? = File(source).listFiles { file -> file.extension == "json" }
        ?.mapNotNull { file -> runCatching { Playlist(file.nameWithoutExtension, JSONObject(file.readText()).getString("name")) }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }

    /** Keeps [json] as the snapshot of the playlist [id] named [name] in [source]. */
    fun saveSnapshot(source: String, id: String, name: String, json: JSONObject) {
        File(source).mkdirs()
        File(source, "$id.json").writeText(json.put("name", name).toString())
    }
}
