/*
 * Talks to an IPTV panel's player API over HTTP and turns its JSON into live channels, VOD movies,
 * series, episodes, EPG catch-up entries and account status. Catalogue data goes through two cache
 * layers. readCachedOrFetch or downloadCached keep the raw JSON on disk for up to six hours and
 * fall back to an older copy when the network fails. A binary file derived from that JSON then
 * lets later loads skip parsing. Large stream listings come through downloadStreams, which may try
 * the catalogue service before the panel, and are parsed incrementally by readJsonArray.
 * CatalogFilter runs only after caching, so cached files hold unfiltered lists.
 */
package app.sports

import android.util.Base64
import android.util.JsonReader
import android.util.JsonToken
import app.cache.readChannelCache
import app.cache.writeOptionalUtf
import app.catalog.ContentLambda
import app.catalog.MultiFunction
import app.image.painter.StreamMapper
import app.records.RecordReader
import app.ui.bridge.CacheFiles
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream

/** Raw Xtream Codes catalogue loading, caching, and stream URL building. */
object XtreamClient {

    /**
     * Six hours in milliseconds: 6 × 60 × 60,000 = 21,600,000. The raw JSON caches, the channel
     * cache read and downloadCached all use it, so they age out together.
     */
    private const val CACHE_MAX_AGE_MS = 6 * 60 * 60_000L

    /** Longer read timeout for large catalogue downloads. */
    private const val DOWNLOAD_READ_TIMEOUT_MS = 120_000

    /** Optional observer for Xtream catalogue download progress; null when nobody is watching. */
    @Volatile
    var progressListener: ((String, Long, Long) -> Unit)? = null

    /**
     * Only user name and password are URL-encoded; the host is inserted verbatim. Player API calls
     * here append their action parameters to this base, e.g. "&action=get_live_categories".
     */
    fun buildApiUrl(account: XtreamAccount): String =
        "http://${account.host}/player_api.php?username=${URLEncoder.encode(account.user, "UTF-8")}&password=${URLEncoder.encode(account.pass, "UTF-8")}"

    /** Filesystem-safe cache key built from the account's host and user name. */
    @JvmStatic
    fun accountCacheKey(account: XtreamAccount): String =
        buildString { append(account.host); append('-'); append(account.user) }
            .replace(Regex("[^A-Za-z0-9-]"), "_")

    /** Reads a cache file, downloading fresh content when it is missing or stale. */
    fun readCachedOrFetch(cacheDir: File?, name: String, fetch: () -> String): String {
        // With a null cacheDir there is no file, so every call fetches and a fetch failure
        // propagates unchanged.
        val file = cacheDir?.let { File(it, name) }
        // Use a fresh cache file when possible.
        if (file != null && file.exists() && System.currentTimeMillis() - file.lastModified() < CACHE_MAX_AGE_MS) {
            try {
                // A fresh file whose content doesn't start like JSON is ignored and a new fetch is
                // made; read errors are swallowed for the same reason.
                val text = file.readText()
                if (text.looksLikeJson()) return text
            } catch (_: Exception) { }
        }
        return try {
            val fresh = fetch()
            // Rejecting non-JSON here keeps an HTML error page or empty body from overwriting a
            // good cache file, and sends control to the fallback below instead.
            if (!fresh.looksLikeJson()) throw IOException("$name: response is not JSON")
            file?.let { dest ->
                try {
                    dest.writeText(fresh)
                } catch (_: Exception) { } // caching is best-effort
            }
            fresh
        } catch (e: Exception) {
            // Fetch failure - fall back to an expired cache file.
            val cached = file?.takeIf { it.exists() }?.let {
                try {
                    val text = it.readText()
                    if (text.looksLikeJson()) text else null
                } catch (_: Exception) { null }
            }
            // Any existing JSON copy is accepted here regardless of age. Without one, the original
            // exception is rethrown, including the not-JSON IOException above.
            cached ?: throw e
        }
    }

    /** Downloads [url] as UTF-8 text. */
    fun httpGet(url: String): String {
        // Unlike downloadCached, no gzip is requested and the whole body is held in memory. An
        // error status (400 and above) makes inputStream throw an IOException, which reaches the
        // caller.
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 60_000
        conn.instanceFollowRedirects = true
        conn.setRequestProperty("User-Agent", "okhttp/4.12.0")
        try {
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs on success and failure alike, after use has closed the reader.
            conn.disconnect()
        }
    }

    /** Streams a JSON array from [file], keeping every non-null result of [mapper]. */
    @Throws(IOException::class)
    fun <T> readJsonArray(file: File, mapper: (JsonReader) -> T?): ArrayList<T> {
        val list = ArrayList<T>()
        // A 64 KB buffer over UTF-8 lets large catalogue files be walked token by token instead of
        // loaded as one string; use closes the file even when the mapper throws.
        JsonReader(BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 65536)).use { reader ->
            reader.isLenient = true
            // The mapper must consume exactly one array element per call, even when it returns
            // null, or hasNext and endArray see the wrong tokens. A file that is not a top-level
            // array makes beginArray throw.
            reader.beginArray()
            while (reader.hasNext()) {
                val item = mapper(reader)
                if (item != null) list.add(item)
            }
            reader.endArray()
        }
        return list
    }

    /**
     * Reads a scalar JSON value as a string. Null, blank and "null" values become null;
     * arrays and objects are skipped.
     */
    @Throws(IOException::class)
    @JvmStatic @JvmName("readOptionalString")
    fun readStringOrNull(reader: JsonReader): String? {
        // Example: "42" or 42 gives "42", true gives "true", and "", " " or "null" give null. An
        // object or array is skipped and gives null. Skipping leaves the reader after the value so
        // the caller can go on with the next name.
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING, JsonToken.NUMBER -> {
                val value = reader.nextString()
                if (value.isNotBlank() && value != "null") value else null
            }
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    /** Reads a scalar JSON value as an integer, or null when it is missing or not a number. */
    @Throws(IOException::class)
    @JvmStatic @JvmName("readOptionalInt")
    fun readIntOrNull(reader: JsonReader): Int? = readStringOrNull(reader)?.toIntOrNull()

    /**
     * Checks whether the account still authorises the portal right now, by calling the player API.
     *
     * Only an explicit "not authorised" response returns [AuthResult.Rejected] - network errors,
     * timeouts and non-credential HTTP errors return [AuthResult.Unreachable] so a bad connection is
     * never mistaken for a cancelled account. A 401 or 513 response, a missing `user_info`, or an
     * `auth != 1` / Banned / Disabled body counts as a rejection.
     */
    fun checkAccountStatus(account: XtreamAccount): AuthResult {
        // The whole request sits in one try, so any exception, including a malformed URL or a
        // connect failure, maps to Unreachable at the bottom.
        return try {
            val conn = URL(buildApiUrl(account)).openConnection() as HttpURLConnection
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            conn.setRequestProperty("User-Agent", "okhttp/4.12.0")
            val body = try {
                val code = conn.responseCode
                if (code != 200) {
                    // This return leaves the function from inside the inner try, and its finally
                    // still disconnects first. Example: 401 gives Rejected, while 404 or 500 gives
                    // Unreachable.
                    return if (code == 401 || code == 513) AuthResult.Rejected else AuthResult.Unreachable
                }
                conn.inputStream.bufferedReader().use { it.readText() }
            } finally {
                conn.disconnect()
            }
            // A 200 body that is not a JSON object is treated as a rejection, not as a
            // connectivity problem.
            val root = try { JSONObject(body).optJSONObject("user_info") } catch (_: Exception) { null }
                ?: return AuthResult.Rejected
            // All three conditions must hold. auth 1 with status "Active" is Valid, auth 1 with
            // "banned" in any case is Rejected, and a missing auth reads as 0 and is Rejected.
            val authed = root.optInt("auth", 0) == 1 &&
                !root.optString("status").equals("Banned", ignoreCase = true) &&
                !root.optString("status").equals("Disabled", ignoreCase = true)
            if (authed) AuthResult.Valid else AuthResult.Rejected
        } catch (_: Exception) { // unreachable - network issues must never read as a lost subscription
            AuthResult.Unreachable
        }
    }

    /** Fetches the account panel's status + expiry in one lightweight call. */
    fun fetchAccountInfo(account: XtreamAccount): AccountInfo? {
        // Every failure, including a non-200 status or a missing user_info, yields null rather
        // than partial info.
        return try {
            val conn = URL(buildApiUrl(account)).openConnection() as HttpURLConnection
            conn.connectTimeout = 12_000; conn.readTimeout = 20_000
            conn.setRequestProperty("User-Agent", "okhttp/4.12.0")
            val body = try {
                if (conn.responseCode != 200) return null
                conn.inputStream.bufferedReader().use { it.readText() }
            } finally {
                conn.disconnect()
            }
            val u = try { JSONObject(body).optJSONObject("user_info") } catch (_: Exception) { null } ?: return null
            // Missing or unparseable numbers fall back to defaults: max_connections 1 and
            // active_cons 0. exp_date is taken as seconds and multiplied by 1000, e.g. 100 becomes
            // 100,000; blank or non-numeric stays null. Only the exact string "1" marks a trial.
            AccountInfo(
                status = u.optString("status").ifBlank { "Unknown" },
                maxConnections = u.optString("max_connections").toIntOrNull() ?: 1,
                activeConnections = u.optString("active_cons").toIntOrNull() ?: 0,
                expiryMs = u.optString("exp_date").toLongOrNull()?.let { it * 1000 },
                isTrial = u.optString("is_trial") == "1"
            )
        } catch (_: Exception) { null }
    }

    /** Returns the names of the account's live categories. */
    @Throws(IOException::class)
    @JvmStatic @JvmName("loadCategoryNames")
    fun loadLiveCategoryNames(account: XtreamAccount, cacheDir: File?): List<String> {
        // Shares the -cats.json cache file with loadLiveChannels, so either call can serve the
        // other from disk.
        val json = readCachedOrFetch(cacheDir, "${accountCacheKey(account)}-cats.json") {
            httpGet("${buildApiUrl(account)}&action=get_live_categories")
        }
        // A body that is not a JSON array gives an empty list rather than an error. Entries
        // without a non-blank category_name are dropped, and order follows the response.
        val arr = try { JSONArray(json) } catch (_: Exception) { return emptyList() }
        val names = ArrayList<String>()
        for (i in 0 until arr.length()) {
            val name = arr.optJSONObject(i)?.optString("category_name")?.takeIf { it.isNotBlank() }
            if (name != null) names.add(name)
        }
        return names
    }

    /** Loads the live channel list, using [cacheDir] to cache downloads and derived data. */
    @Throws(IOException::class, JSONException::class)
    fun loadLiveChannels(account: XtreamAccount, cacheDir: File?): ArrayList<Channel> {
        val apiUrl = buildApiUrl(account)
        val keyBase = accountCacheKey(account)
        // A fast binary cache of the already-derived list lets repeat opens skip the large streams parse.
        val derivedFile = cacheDir?.let { File(it, "$keyBase-channels.bin") }
        // When this yields a list, the downloads and parsing below are skipped entirely. With a
        // null cacheDir the rebuild path reaches checkNotNull and throws IllegalStateException.
        val cachedChannels = derivedFile?.let { readChannelCache(it, CACHE_MAX_AGE_MS) }
        val all = cachedChannels ?: run {
            val catsJson = readCachedOrFetch(cacheDir, "$keyBase-cats.json") {
                httpGet("$apiUrl&action=get_live_categories")
            }
            val catMap = LinkedHashMap<String, String>()
            // Unlike loadLiveCategoryNames, a malformed categories body throws JSONException here,
            // and entries missing either id or name are left out of catMap.
            val catsArr = JSONArray(catsJson)
            for (i in 0 until catsArr.length()) {
                val obj = catsArr.optJSONObject(i) ?: continue
                val id = obj.optString("category_id")
                val name = obj.optString("category_name")
                if (id.isNotBlank() && name.isNotBlank()) catMap[id] = name
            }

            // Ids of the categories whose names pass the live content filter.
            val allowedCatIds = catMap.filterValues { CatalogFilter.isAllowed(it) }.keys.toList()

            // The category filter is only passed on when it actually narrows the list.
            val streamUrl = "$apiUrl&action=get_live_streams"
            // Example: with 40 categories of which 25 pass the filter, the 25 ids are sent. If all
            // 40 or none pass, null is sent, the full listing is fetched, and the final filter
            // below drops the rest.
            val derived = checkNotNull(cacheDir) { "A cache directory is required to load the catalogue" }.let { dir ->
                val streamsFile = downloadStreams(dir, "$keyBase-streams.json", "live", account, streamUrl,
                    allowedCatIds.takeIf { it.isNotEmpty() && it.size < catMap.size })
                // Each array element goes through StreamMapper, and null results are dropped by
                // readJsonArray.
                readJsonArray(streamsFile, StreamMapper(account, catMap, apiUrl, 3))
            }
            derivedFile?.let { dest ->
                val part = File(dest.parentFile, dest.name + ".part")
                try {
                    // Writing to a .part file and renaming only after a complete write means a
                    // crash mid-write never leaves a truncated channels.bin behind. Any write
                    // error just deletes the partial file, and the freshly parsed list is still
                    // returned.
                    DataOutputStream(BufferedOutputStream(FileOutputStream(part), 65536)).use { out ->
                        out.writeInt(1) // format version
                        out.writeInt(derived.size)
                        for (ch in derived) {
                            out.writeUTF(ch.name)
                            out.writeUTF(ch.url)
                            out.writeOptionalUtf(ch.logo)
                            out.writeUTF(ch.group)
                            // -1 stands for a missing stream id, since writeInt cannot store null.
                            out.writeInt(ch.streamId ?: -1)
                            out.writeBoolean(ch.hasArchive)
                            out.writeOptionalUtf(ch.epgId)
                            out.writeOptionalUtf(ch.catchUpUrl)
                            out.writeOptionalUtf(ch.id)
                            out.writeInt(ch.archiveDays)
                        }
                    }
                    // File.renameTo may not replace an existing file on every filesystem, so the
                    // old cache is removed first.
                    if (dest.exists()) dest.delete()
                    part.renameTo(dest)
                } catch (_: Exception) {
                    runCatching { part.delete() }
                }
            }
            // This is the full, unfiltered list. Filtering below happens once, for both the cached
            // and the freshly built path.
            derived
        }
        // Filters are applied after caching, so the cached list stays unfiltered.
        return all.filterTo(ArrayList<Channel>()) { ch -> CatalogFilter.isAllowed(ch.group) && isVisibleChannel(ch) }
    }

    /**
     * Fetches epg listings for a single channel and returns only catch-up-enabled entries
     * (has_archive = 1).  Each entry carries its catch-up window in millis for timeshift URL building.
     */
    @Throws(JSONException::class)
    fun getEpgListings(account: XtreamAccount, streamId: Int, cacheDir: File?): List<EpgEntry> {
        // Resolving the server zone may itself send a request the first time per account. Parsing
        // in that zone makes startMs and stopMs true epoch millis.
        val tzId = getServerTimeZone(account, cacheDir)
        val zone = TimeZone.getTimeZone(tzId)
        val dtFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = zone }
        val apiUrl = buildApiUrl(account)
        val url = "$apiUrl&action=get_simple_data_table&stream_id=$streamId"
        // This listing is fetched on every call with no disk cache; a body that is not a JSON
        // object throws JSONException to the caller.
        val json = httpGet(url)
        val arr = JSONObject(json).optJSONArray("epg_listings") ?: return emptyList()
        val out = ArrayList<EpgEntry>(arr.length())
        for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i) ?: continue
            if (obj.optInt("has_archive", 0) != 1) continue
            // When start or end can't be parsed, the entry is skipped rather than failing the
            // call.
            val startMs = runCatching { dtFmt.parse(obj.optString("start"))?.time }.getOrNull() ?: continue
            // The end time is read from "end", or from "stop" when "end" is blank.
            val stopStr = obj.optString("end").ifBlank { obj.optString("stop") }
            val stopMs = runCatching { dtFmt.parse(stopStr)?.time }.getOrNull() ?: continue
            // Entries of zero or negative length are dropped, e.g. start and end both at 20:00:00.
            if (stopMs <= startMs) continue
            // Titles are Base64 text. A decode failure becomes an empty title, which then shows as
            // "Program".
            val title = runCatching { String(Base64.decode(obj.optString("title"), Base64.DEFAULT)) }.getOrDefault("").trim()
            out.add(EpgEntry(title.ifBlank { "Program" }, startMs, stopMs))
        }
        // Sorting by start gives callers chronological order whatever the response order.
        return out.sortedBy { it.startMs }
    }

    /**
     * In-memory time zone ids keyed by accountCacheKey, held for the life of the process and never
     * evicted.
     */
    @JvmField val timeZoneCache = LinkedHashMap<String, String>()

    /** The same map under the name two callers read it by. */
    @JvmField val cache: LinkedHashMap<String, String> = timeZoneCache

    /** Returns the server's time zone id (UTC when unknown), cached per account. */
    fun getServerTimeZone(account: XtreamAccount, cacheDir: File?): String {
        val key = accountCacheKey(account)
        timeZoneCache[key]?.let { return it }
        // Reads the base player API response, which carries server_info, through the six-hour disk
        // cache under -server.json.
        val tzId = try {
            readCachedOrFetch(cacheDir, "$key-server.json") { httpGet(buildApiUrl(account)) }
                .let { JSONObject(it).optJSONObject("server_info")?.optString("timezone")?.ifBlank { null } }
        } catch (_: Exception) { null } ?: "UTC"
        // A failed lookup is stored as "UTC" too, so it is not retried until the process restarts.
        timeZoneCache[key] = tzId
        return tzId
    }

    /**
     * Builds a timeshift URL for catch-up playback starting at [startMs], lasting [durationMins] minutes
     * (at least one), with the start time formatted in [timeZoneId].
     */
    fun buildTimeshiftUrl(account: XtreamAccount, streamId: Int, startMs: Long, durationMins: Int, timeZoneId: String): String {
        // The pattern gives year-month-day:hour-minute with no seconds, in the zone passed in,
        // usually from getServerTimeZone. Example: durationMins 0 or -5 becomes 1, and 90 stays
        // 90.
        val fmt = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone(timeZoneId) }
        val timestamp = fmt.format(Date(startMs))
        val mins = if (durationMins < 1) 1 else durationMins
        return "http://${account.host}/timeshift/${account.user}/${account.pass}/$mins/$timestamp/$streamId.ts"
    }

    /** Returns a `category_id -> category_name` map from a categories API response. */
    private fun parseCategoryMap(json: String): LinkedHashMap<String, String> {
        // A tolerant form of the loop in loadLiveChannels: a malformed body yields an empty map
        // instead of throwing. A repeated category_id keeps its first position but takes the last
        // name.
        val map = LinkedHashMap<String, String>()
        val arr = try { JSONArray(json) } catch (_: Exception) { return map }
        for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i) ?: continue
            val id = obj.optString("category_id")
            val name = obj.optString("category_name")
            if (id.isNotBlank() && name.isNotBlank()) map[id] = name
        }
        return map
    }

    /**
     * Downloads a (possibly gzip-compressed) URL to a local cache file and returns it.  Skips the request
     * when a fresh copy already exists (< 6 h old).  A download that does not look like JSON is rejected;
     * on failure an older copy is returned when one exists.
     */
    @Throws(IOException::class)
    private fun downloadCached(cacheDir: File, name: String, url: String): File {
        val target = File(cacheDir, name)
        // A fresh copy is reused only if it also starts like JSON; a stale or damaged one triggers
        // a download.
        if (target.exists() && System.currentTimeMillis() - target.lastModified() < CACHE_MAX_AGE_MS && target.isJsonFile()) return target
        val part = File(cacheDir, "$name.part")
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 15_000
            conn.readTimeout = DOWNLOAD_READ_TIMEOUT_MS
            conn.setRequestProperty("User-Agent", "okhttp/4.12.0")
            // gzip is only requested. The response is unwrapped below only when Content-Encoding
            // says gzip.
            conn.setRequestProperty("Accept-Encoding", "gzip")
            try {
                // Progress reports raw.bytesRead from the wrapper around the undecoded stream.
                // total is the Content-Length, which is -1 when the server sends none.
                val raw = CountingInputStream(conn.inputStream)
                val total = conn.contentLengthLong
                val stream = if (conn.contentEncoding.equals("gzip", ignoreCase = true)) GZIPInputStream(raw) else raw
                // Reading the volatile listener once keeps this download reporting to one observer
                // even if the listener is replaced mid-transfer.
                val listener = progressListener
                stream.use { input ->
                    part.outputStream().use { out ->
                        val buf = ByteArray(65536)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            // Called after every buffer of up to 64 KB, on the downloading thread.
                            listener?.invoke(name, raw.bytesRead, total)
                        }
                    }
                }
            } finally {
                conn.disconnect()
            }
            // Validation runs on the .part file, so a bad response never replaces the target.
            if (!part.isJsonFile()) throw IOException("$name: response is not JSON")
            // Deleting first clears the way for renameTo; the target is briefly absent between the
            // two calls.
            if (target.exists()) target.delete()
            part.renameTo(target)
            return target
        } catch (e: Exception) {
            // Reached for network errors, the not-JSON check and stream failures alike.
            part.delete()
            // Fall back to an old copy if one exists, otherwise propagate.
            if (target.exists() && target.isJsonFile()) return target
            // A target that exists but isn't JSON is removed so it is not picked up as a cache
            // later, then the original error is rethrown.
            target.delete()
            throw e
        }
    }

    /**
     * Downloads live/VOD/series stream listings - through the catalogue service when the account's host
     * is listed in [SettingsRepository.hosts] ([categories] limiting what it fetches), otherwise or on
     * failure from [portalUrl] directly.
     */
    @Throws(IOException::class)
    fun downloadStreams(
        cacheDir: File, fileName: String, kind: String, account: XtreamAccount, portalUrl: String, categories: List<String>?
    ): File {
        // Hosts in SettingsRepository.hosts try the catalogue service first. Its result lands in
        // the same fileName as a portal download, so later fresh-cache checks don't depend on
        // which source wrote it.
        if (account.host in SettingsRepository.hosts) {
            // Example: categories ["3","7"] give "&cats=3,7"; null or an empty list adds nothing.
            val catsParam = categories?.takeIf { it.isNotEmpty() }?.joinToString(",")?.let { "&cats=$it" }.orEmpty()
            // The service base URL can be overridden by a JVM system property; credentials are
            // URL-encoded as in buildApiUrl.
            val sharedUrl = System.getProperty("nova.catalog.url", "https://catalog-service.example") + "/catalog?kind=$kind$catsParam" +
                "&username=${URLEncoder.encode(account.user, "UTF-8")}&password=${URLEncoder.encode(account.pass, "UTF-8")}"
            // If the service request fails but an older JSON copy exists, downloadCached returns
            // that copy and the portal is not contacted.
            try {
                return downloadCached(cacheDir, fileName, sharedUrl)
            } catch (_: Exception) { }
        }
        // For other hosts, or when the service path threw, the listing comes straight from the
        // panel URL.
        return downloadCached(cacheDir, fileName, portalUrl)
    }

    /** Cheap check that a file starts with a JSON array or object. */
    private fun File.isJsonFile(): Boolean = try {
        val head = ByteArray(64)
        val n = inputStream().use { it.read(head) }
        // Only up to 64 bytes are read, so a file whose first 64 bytes are all whitespace counts
        // as not JSON. An empty or unreadable file also gives false.
        n > 0 && String(head, 0, n).firstOrNull { !CacheFiles.isWhitespace(it) }
            ?.let { it == '[' || it == '{' } == true
    } catch (_: Exception) { false }

    /**
     * String form of isJsonFile that checks only the first non-whitespace character: " [1,2"
     * passes, while "<html>" or "" fails.
     */
    private fun String.looksLikeJson(): Boolean =
        firstOrNull { !CacheFiles.isWhitespace(it) }?.let { it == '[' || it == '{' } == true

    /**
     * Channels without a stream id are always shown; the rest are shown unless their id is in
     * hiddenChannels. The check runs after cache reads, so hiding takes effect without rebuilding
     * the cache.
     */
    @JvmStatic
    fun isVisibleChannel(ch: Channel): Boolean {
        val sid = ch.streamId ?: return true
        return sid !in hiddenChannels
    }

    // ---- VOD categories + streams (on-demand) ------------------------------------------------------

    @Throws(IOException::class)
    fun loadVodCategories(account: XtreamAccount, cacheDir: File?): List<Category> {
        val apiUrl = buildApiUrl(account)
        val keyBase = accountCacheKey(account)

        // Reuses the -vodcats.json cache with loadVodStreams. Sorting by lowercase name puts
        // "action" and "Action" together.
        return parseCategoryMap(readCachedOrFetch(cacheDir, "$keyBase-vodcats.json") {
            httpGet("$apiUrl&action=get_vod_categories")
        }).entries.map { Category(it.key, it.value) }.sortedBy { it.name.lowercase() }
    }

    /**
     * Direct, uncached call for one movie's details. A body without an info object gives null, and
     * malformed JSON throws JSONException.
     */
    @Throws(JSONException::class)
    fun fetchVodInfo(account: XtreamAccount, vodId: Int): MovieDetail? {
        val json = httpGet("${buildApiUrl(account)}&action=get_vod_info&vod_id=$vodId")
        val info = JSONObject(json).optJSONObject("info") ?: return null
        // Treats blank and literal "null" values as missing, so the ?: fallbacks below move on to
        // the next key.
        fun s(key: String): String? = info.optString(key).takeIf { it.isNotBlank() && it != "null" }
        // backdrop_path is a JSON array on Xtream panels but may be a plain string on some - handle both.
        val backdropUrl = info.optJSONArray("backdrop_path")
            ?.let { if (it.length() > 0) it.optString(0).takeIf { s -> s.isNotBlank() } else null }
            ?: s("backdrop_path")
        // "duration" is h:m:s (hours and minutes count); otherwise "episode_run_time" in minutes (1..600).
        val durationParts = s("duration")?.split(":")?.mapNotNull { it.toIntOrNull() }
        val runTime = s("episode_run_time")
        // Example: duration "01:45:30" gives 60 + 45 = 105 minutes, with seconds ignored.
        // "00:00:40" gives 0 and falls through to episode_run_time, as does a duration not in
        // h:m:s form. A run time of 0 or above 600 yields null.
        val durationMins = durationParts?.takeIf { it.size == 3 }?.let { it[0] * 60 + it[1] }?.takeIf { it > 0 }
            ?: runTime?.toIntOrNull()?.takeIf { it in 1..600 }
        // Arguments are positional, so their order must match MovieDetail's constructor. A rating
        // of "0" counts as no rating.
        return MovieDetail(
            s("plot") ?: s("description"),
            s("cast") ?: s("actors"),
            s("director"),
            s("genre"),
            s("releasedate"),
            durationMins,
            s("rating")?.takeIf { it != "0" },
            backdropUrl,
            s("cover_big") ?: s("movie_image"),
            s("youtube_trailer")
        )
    }

    /**
     * Requires a cache directory. With a null one, the categories are still fetched, then
     * checkNotNull throws IllegalStateException.
     */
    @Throws(IOException::class)
    fun loadVodStreams(account: XtreamAccount, cacheDir: File?): ArrayList<Movie> {
        val apiUrl = buildApiUrl(account)
        val keyBase = accountCacheKey(account)

        val catMap = parseCategoryMap(readCachedOrFetch(cacheDir, "$keyBase-vodcats.json") {
            httpGet("$apiUrl&action=get_vod_categories")
        })

        // Through the catalogue service when available, else from the panel directly.
        val derived = checkNotNull(cacheDir) { "A cache directory is required to load the catalogue" }.let { dir ->
            val streamsFile = downloadStreams(dir, "$keyBase-vod.json", "vod", account, "$apiUrl&action=get_vod_streams", null)
            // The streams JSON is kept by downloadStreams under -vod.json; parsing and the binary
            // -vod.bin cache are handled by readVodCached.
            readVodCached(streamsFile, catMap, account, File(dir, "$keyBase-vod.bin"))
        }

        // As with live channels, category filtering follows caching, so changing the filter needs
        // no new download.
        return derived.filterTo(ArrayList(), { CatalogFilter.isOnDemandAllowed(it.category) })
    }

    /** Fetches the VOD streams of a single category on demand. */
    fun fetchVodByCategory(account: XtreamAccount, category: Category): List<Movie> {
        // Not cached; an unparseable body yields an empty list.
        val json = httpGet(buildApiUrl(account) + "&action=get_vod_streams&category_id=${category.id}")
        val arr = try { JSONArray(json) } catch (_: Exception) { return emptyList() }
        val urlBase = StreamUrls.baseUrl(account)
        // Interning maps equal strings to one instance, so many movies share a few extension and
        // rating strings.
        val intern = HashMap<String, String>()
        return buildList(arr.length()) {
            for (j in 0 until arr.length()) {
                val obj = arr.optJSONObject(j) ?: continue
                // A missing stream_id reads as -1 and the entry is skipped.
                val sid = obj.optInt("stream_id", -1); if (sid < 0) continue
                val ext = obj.optString("container_extension").ifBlank { "mp4" }
                // Defaults: extension "mp4", and a name like "Movie 123" for stream id 123; a
                // missing added value becomes 0.
                val name = obj.optString("name").ifBlank { "Movie $sid" }
                val extStr = intern.getOrPut(ext) { ext }
                val poster = obj.optString("stream_icon").takeIf { it.isNotBlank() && it != "null" }
                // "0" is treated as no rating, like a blank value.
                val vodRatingRaw = obj.optString("rating").takeIf { it.isNotBlank() && it != "0" }
                val vodRating = vodRatingRaw?.let { intern.getOrPut(it) { it } }
                val addedSecs = obj.optString("added").toLongOrNull() ?: 0L
                add(Movie(name, sid, urlBase, extStr, poster, category.name, vodRating, addedSecs))
            }
        }
    }

    /**
     * Tries the binary cache first, passing the raw download's modification time. When readList
     * gives null, the JSON is parsed and a new binary cache is written with that same time.
     * Reading and parsing use separate intern maps.
     */
    private fun readVodCached(raw: File, catMap: Map<String, String>, account: XtreamAccount, cacheFile: File): ArrayList<Movie> {
        val urlBase = StreamUrls.baseUrl(account)
        val readIntern = HashMap<String, String>()
        return CacheFiles.readList(cacheFile, raw.lastModified(), ContentLambda(urlBase, 2, readIntern)) ?: run {
            val parseIntern = HashMap<String, String>()
            val list = readJsonArray(raw, StreamMapper(urlBase, parseIntern, catMap, 4))
            CacheFiles.write(cacheFile, raw.lastModified(), list, MultiFunction(2))
            list
        }
    }

    // ---- series categories + series (on-demand) -----------------------------------------------------

    @Throws(IOException::class)
    fun loadSeries(account: XtreamAccount, cacheDir: File?): ArrayList<Series> {
        val apiUrl = buildApiUrl(account)
        val keyBase = accountCacheKey(account)

        val catMap = parseCategoryMap(readCachedOrFetch(cacheDir, "$keyBase-seriescats.json") {
            httpGet("$apiUrl&action=get_series_categories")
        })

        // Through the catalogue service when available, else from the panel directly.
        val derived = checkNotNull(cacheDir) { "A cache directory is required to load the catalogue" }.let { dir ->
            val streamsFile = downloadStreams(dir, "$keyBase-series.json", "series", account, "$apiUrl&action=get_series", null)
            // Same two-level caching as VOD, with -series.json as the raw file and -series.bin as
            // the binary one.
            readSeriesCached(streamsFile, catMap, File(dir, "$keyBase-series.bin"))
        }

        // Filtering by on-demand category happens after caching, as for VOD.
        return derived.filterTo(ArrayList<Series>(), { CatalogFilter.isOnDemandAllowed(it.category) })
    }

    /** Fetches basic metadata (name, cover) for a single series by ID. */
    @JvmStatic
    fun fetchSeriesInfo(account: XtreamAccount, seriesId: Int): Series? {
        // Every failure, including network and JSON errors, returns null, and so does a blank
        // name. The category is left as an empty string.
        return try {
            val json = httpGet(buildApiUrl(account) + "&action=get_series_info&series_id=$seriesId")
            val info = org.json.JSONObject(json).optJSONObject("info") ?: return null
            val name = info.optString("name").ifBlank { null } ?: return null
            val cover = info.optString("cover").takeIf { it.isNotBlank() && it != "null" }
            val plot  = info.optString("plot").takeIf { it.isNotBlank() && it != "null" }
            val rating = info.optString("rating").takeIf { it.isNotBlank() && it != "null" }
            Series(seriesId, name, cover, "", plot, rating)
        } catch (_: Exception) { null }
    }

    /**
     * Shares -seriescats.json with loadSeries; categories are sorted case-insensitively by name.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun loadSeriesCategories(account: XtreamAccount, cacheDir: File?): List<Category> {
        val apiUrl = buildApiUrl(account)
        val keyBase = accountCacheKey(account)

        return parseCategoryMap(readCachedOrFetch(cacheDir, "$keyBase-seriescats.json") {
            httpGet("$apiUrl&action=get_series_categories")
        }).entries.map { Category(it.key, it.value) }.sortedBy { it.name.lowercase() }
    }

    /** Fetches the series of a single category on demand. */
    @JvmStatic
    fun fetchSeriesByCategory(account: XtreamAccount, category: Category): List<Series> {
        val json = httpGet(buildApiUrl(account) + "&action=get_series&category_id=${category.id}")
        // Not cached; an unparseable body yields an empty list, and entries without series_id are
        // skipped below.
        val arr = try { JSONArray(json) } catch (_: Exception) { return emptyList() }
        return buildList(arr.length()) {
            for (j in 0 until arr.length()) {
                val obj = arr.optJSONObject(j) ?: continue
                val seriesId = obj.optInt("series_id", -1); if (seriesId < 0) continue
                val title  = obj.optString("name").ifBlank { "Series $seriesId" }
                val cover  = obj.optString("cover").takeIf { it.isNotBlank() && it != "null" }
                // Plots are cut to at most 600 characters.
                val plot   = obj.optString("plot").takeIf { it.isNotBlank() }?.take(600)
                // "0" is treated as no rating.
                val rating = obj.optString("rating").takeIf { it.isNotBlank() && it != "0" }
                add(Series(seriesId, title, cover, category.name, plot, rating))
            }
        }
    }

    /**
     * Uncached. Malformed JSON throws JSONException, while a missing episodes object gives a
     * result with the trailer and no seasons.
     */
    @Throws(JSONException::class)
    @JvmStatic
    fun fetchSeriesEpisodes(account: XtreamAccount, seriesId: Int): SeriesExtra {
        val json = httpGet(buildApiUrl(account) + "&action=get_series_info&series_id=$seriesId")
        val root = JSONObject(json)
        val trailer = root.optJSONObject("info")?.optString("youtube_trailer")
            ?.takeIf { it.isNotBlank() && it != "null" }
        val episodesObj = root.optJSONObject("episodes") ?: return SeriesExtra(trailer, emptyList())
        val seasons = buildList {
            // episodes is an object keyed by season, each value an array of episodes; keys whose
            // value isn't an array are skipped.
            for (seasonKey in episodesObj.keys()) {
                val episodes = episodesObj.optJSONArray(seasonKey) ?: continue
                val eps = buildList(episodes.length()) {
                    for (k in 0 until episodes.length()) {
                        val ep = episodes.optJSONObject(k) ?: continue
                        val epId = ep.optString("id")
                        // Episodes without an id are skipped, since the id is what the playback
                        // URL is built from.
                        if (epId.isBlank()) continue
                        val ext = ep.optString("container_extension").ifBlank { "mp4" }
                        val info = ep.optJSONObject("info")
                        // A missing title becomes "Episode N" from episode_num, which is 0 when
                        // that field is also absent.
                        val title = ep.optString("title").ifBlank { "Episode ${ep.optInt("episode_num")}" }
                        // The season key wins; only a non-numeric key falls back to the episode's
                        // own season field, then to 0.
                        val season = seasonKey.toIntOrNull() ?: ep.optInt("season", 0)
                        // Without episode_num, the position in the array plus one is used, so the
                        // third entry becomes 3.
                        val episodeNum = ep.optInt("episode_num", k + 1)
                        // Example: id 55 with extension mkv gives a URL ending in /55.mkv under
                        // the account's series path.
                        val epUrl = "http://${account.host}/series/${account.user}/${account.pass}/$epId.$ext"
                        val plot = info?.optString("plot")?.takeIf { it.isNotBlank() }
                        val poster = info?.optString("movie_image")?.takeIf { it.isNotBlank() }
                        add(Episode(epId, title, season, episodeNum, epUrl, plot, poster))
                    }
                }.sortedBy { it.sort }
                // Seasons with no usable episodes are dropped, and a non-numeric key groups under
                // season 0.
                if (eps.isNotEmpty()) add(SeasonGroup(seasonKey.toIntOrNull() ?: 0, eps))
            }
        }.sortedBy { it.number }
        // Seasons are ordered by number, not by key order in the response.
        return SeriesExtra(trailer, seasons)
    }

    private fun readSeriesCached(raw: File, catMap: Map<String, String>, cacheFile: File): ArrayList<Series> {
        val readIntern = HashMap<String, String>()
        // Same cache-or-parse flow as readVodCached: RecordReader reads the binary file, and
        // ContentLambda maps the JSON elements when that read gives null.
        return CacheFiles.readList(cacheFile, raw.lastModified(), RecordReader(5, readIntern)) ?: run {
            val parseIntern = HashMap<String, String>()
            @Suppress("UNCHECKED_CAST") val list = readJsonArray(raw, ContentLambda(catMap, 3, parseIntern)) as ArrayList<Series>
            CacheFiles.write(cacheFile, raw.lastModified(), list, MultiFunction(1))
            list
        }
    }

    /**
     * Parses an Xtream "Short URL" provisioning link into an [XtreamAccount].
     * Format: `xtream://<host>/<path?>?u=<user>&p=<pass>` - path segment is ignored.
     */
    @JvmStatic
    fun parseXtreamUrl(url: String): XtreamAccount? {
        if (!url.startsWith("xtream://", ignoreCase = true)) return null
        val withoutScheme = url.substring("xtream://".length)
        val queryStart = withoutScheme.indexOf('?')
        val pathPart = if (queryStart >= 0) withoutScheme.substring(0, queryStart) else withoutScheme
        val host = pathPart.substringBefore('/')
        val params = withoutScheme.substringAfter('?', "")
            .split('&')
            .mapNotNull { part ->
                val key = part.substringBefore('=', part)
                val value = part.substringAfter('=', "")
                // URLDecoder also turns '+' into a space.
                if (key.isBlank()) null else key to URLDecoder.decode(value, "UTF-8")
            }
            .toMap()
        // Both u and p must be present, though either may be empty; a blank host also gives null.
        val user = params["u"] ?: return null
        val pass = params["p"] ?: return null
        return if (host.isNotBlank()) XtreamAccount(host, user, pass) else null
    }
}
