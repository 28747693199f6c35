package app.sports

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The programme guide of the account's channels, from the panel's XMLTV guide (`xmltv.php`),
 * cached like the catalogue for six hours. Channels are matched by their guide id, else by their
 * normalised or compact name; each channel's programmes are kept under its key.
 */
object RaceInfoSource {
    private const val CACHE_MAX_AGE_MS = 6 * 60 * 60_000L

    private val programmes = ConcurrentHashMap<String, List<CacheEntry>>()

    /** The programme lists loaded so far; empty until a guide is loaded. */
    @JvmField val races: Collection<List<CacheEntry>> = programmes.values

    /** The programme on now ([entry], also [first]) and the one after it ([next]). */
    class Lookup(@JvmField val entry: CacheEntry?, @JvmField val next: CacheEntry?) {
        @JvmField val first: CacheEntry? = entry
    }

    /** [rawName] in lower case without prefix, quality tags and punctuation; null when nothing is left. */
    @JvmStatic
    fun normalizeName(rawName: String): String? =
        ArticleTextUtils.clean(rawName).lowercase(Locale.ROOT).replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim().ifBlank { null }

    /** The normalised name without spaces ("" when nothing is left). */
    @JvmStatic
    fun compactName(rawName: String): String = normalizeName(rawName)?.replace(" ", "") ?: ""

    /** Where the guide keeps [channel]'s programmes: its guide id, else its normalised name. */
    @JvmStatic
    fun keyFor(channel: Channel): String =
        channel.epgId?.lowercase(Locale.ROOT)?.takeIf { programmes.containsKey(it) }
            ?: normalizeName(channel.rawName)?.takeIf { programmes.containsKey(it) }
            ?: compactName(channel.rawName).takeIf { programmes.containsKey(it) }
            ?: channel.epgId?.lowercase(Locale.ROOT) ?: compactName(channel.rawName)

    @JvmStatic
    fun requestFor(channel: Channel): String = keyFor(channel)

    @JvmStatic
    fun lookup(key: String): Lookup {
        val pair = currentAndNext(programmes[key].orEmpty())
        return Lookup(pair.d as CacheEntry?, pair.e as CacheEntry?)
    }

    @JvmStatic
    fun programsFor(channel: Channel): List<CacheEntry> = programmes[keyFor(channel)].orEmpty()

    /** The programme of [list] on now, or null, and the next one to start, or null. */
    @JvmStatic
    fun currentAndNext(list: List<CacheEntry>): n2.g {
        val now = System.currentTimeMillis()
        val current = list.firstOrNull { it.startMs <= now && now < it.endMs }
        val next = list.filter { it.startMs > now }.minByOrNull { it.startMs }
        return n2.g(current, next)
    }

    /**
     * Loads [account]'s guide for the channels with guide ids [epgIds] or names [names] (normalised
     * or compact), keeping programmes that ended only when [includeHidden] is set; gives how many
     * channels have programmes.
     */
    @JvmStatic
    fun buildRaceInfo(account: XtreamAccount, cacheDir: File?, includeHidden: Boolean, epgIds: Set<String>, names: Set<String>): Any {
        val xml = guideXml(account, cacheDir)
        val wantedIds = epgIds.mapTo(HashSet()) { it.lowercase(Locale.ROOT) }
        val keys = HashMap<String, String>()
        val found = HashMap<String, MutableList<CacheEntry>>()
        val times = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        val now = System.currentTimeMillis()
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var channelId: String? = null
        var start = 0L
        var stop = 0L
        var tag: String? = null
        var title: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    tag = parser.name
                    when (tag) {
                        "channel" -> channelId = parser.getAttributeValue(null, "id")?.lowercase(Locale.ROOT)
                        "programme" -> {
                            channelId = parser.getAttributeValue(null, "channel")?.lowercase(Locale.ROOT)
                            start = runCatching { times.parse(parser.getAttributeValue(null, "start"))!!.time }.getOrDefault(0L)
                            stop = runCatching { times.parse(parser.getAttributeValue(null, "stop"))!!.time }.getOrDefault(0L)
                            title = null
                        }
                    }
                }
                XmlPullParser.TEXT -> {
                    val text = parser.text.trim()
                    if (text.isNotEmpty() && tag == "display-name" && channelId != null && channelId !in keys) {
                        val key = when {
                            channelId in wantedIds -> channelId
                            normalizeName(text) in names -> normalizeName(text)
                            compactName(text) in names -> compactName(text)
                            else -> null
                        }
                        if (key != null) keys[channelId] = key
                    } else if (tag == "title" && text.isNotEmpty()) {
                        title = text
                    }
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "programme") {
                        val key = keys[channelId] ?: channelId?.takeIf { it in wantedIds }
                        if (key != null && stop > start && (includeHidden || stop > now)) {
                            found.getOrPut(key) { ArrayList() }.add(CacheEntry(key, title, start, stop))
                        }
                    }
                    tag = null
                }
            }
        }
        for ((key, list) in found) programmes[key] = list.sortedBy { it.startMs }
        return found.size
    }

    /** The guide from the cache file when it is fresh, else downloaded and cached. */
    private fun guideXml(account: XtreamAccount, cacheDir: File?): String {
        val name = (account.host + "-" + account.user).replace(Regex("[^A-Za-z0-9-]"), "_") + "-epg.xml"
        val file = cacheDir?.let { File(it, name) }
        if (file != null && file.exists() && System.currentTimeMillis() - file.lastModified() < CACHE_MAX_AGE_MS) return file.readText()
        val url = "http://${account.host}/xmltv.php?username=${URLEncoder.encode(account.user, "UTF-8")}&password=${URLEncoder.encode(account.pass, "UTF-8")}"
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 120_000
        conn.setRequestProperty("User-Agent", "okhttp/4.12.0")
        val xml = try {
            if (conn.responseCode != 200) throw IOException("HTTP ${conn.responseCode} for the guide")
            conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
        file?.let { runCatching { it.writeText(xml) } }
        return xml
    }
}
