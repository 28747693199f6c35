@file:Suppress("UNUSED_PARAMETER")

package app.image.painter

import android.util.JsonReader
import app.sports.Channel
import app.sports.Movie
import app.sports.XtreamAccount
import android.util.JsonToken

/*
 * The mappers XtreamClient streams `get_live_streams` (kind 3) and `get_vod_streams` (kind 4)
 * arrays through: each call reads one object and gives its item, or null when it has no stream id.
 */

/** A live stream as a [Channel]: its `.ts` URL, and for archived channels its catch-up listing URL. */
fun StreamMapper(account: XtreamAccount, catMap: Map<String, String>, apiUrl: String, kind: Int): (JsonReader) -> Channel? = { reader ->
    val f = readObject(reader)
    f["stream_id"]?.toIntOrNull()?.let { id ->
        val hasArchive = f["tv_archive"] == "1"
        Channel(
            name = f["name"] ?: "Channel $id",
            url = "http://${account.host}/live/${account.user}/${account.pass}/$id.ts",
            logo = f["stream_icon"],
            group = catMap[f["category_id"]] ?: "",
            streamId = id,
            hasArchive = hasArchive,
            epgId = f["epg_channel_id"],
            catchUpUrl = if (hasArchive) "$apiUrl&action=get_simple_data_table&stream_id=$id" else null,
            id = id.toString(),
            archiveDays = f["tv_archive_duration"]?.toIntOrNull() ?: 0,
        )
    }
}

/** A VOD stream as a [Movie] under [urlBase], sharing equal extensions and ratings through [intern]. */
fun StreamMapper(urlBase: String, intern: HashMap<String, String>, catMap: Map<String, String>, kind: Int): (JsonReader) -> Movie? = { reader ->
    val f = readObject(reader)
    f["stream_id"]?.toIntOrNull()?.let { id ->
        val ext = f["container_extension"] ?: "mp4"
        Movie(
            f["name"] ?: "Movie $id",
            id,
            urlBase,
            intern.getOrPut(ext) { ext },
            f["stream_icon"],
            catMap[f["category_id"]] ?: "",
            f["rating"]?.takeIf { it != "0" }?.let { intern.getOrPut(it) { it } },
            f["added"]?.toLongOrNull() ?: 0L,
        )
    }
}

/** The scalar fields of the next object that are neither blank nor "null"; nested values are skipped. */
private fun readObject(reader: JsonReader): Map<String, String> {
    val fields = HashMap<String, String>()
    reader.beginObject()
    while (reader.hasNext()) {
        val name = reader.nextName()
        when (reader.peek()) {
            JsonToken.STRING, JsonToken.NUMBER -> reader.nextString().takeIf { it.isNotBlank() && it != "null" }?.let { fields[name] = it }
            JsonToken.BOOLEAN -> fields[name] = reader.nextBoolean().toString()
            else -> reader.skipValue()
        }
    }
    reader.endObject()
    return fields
}
