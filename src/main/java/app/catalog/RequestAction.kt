package app.catalog

import android.content.Context
import android.provider.Settings
import app.data.RequestStatus
import app.net.HttpText
import app.player.StateUpdater
import app.sports.XtreamAccount
import base.ItemEntry
import coroutines.TaskScope
import functions.Action
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import runtime.ValueState

/**
 * "Ask for another screen": asks the line service for a second line for this television (its
 * Android id), naming what it is watching ([entry]: title and stream). The service answers 409
 * when this television has asked already. [sending] is true while the request is out; [status]
 * gets the answer (Failed without the service's address).
 */
class RequestAction(
    private val scope: TaskScope,
    private val sending: ValueState,
    private val context: Context,
    private val entry: ItemEntry,
    private val status: ValueState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Action {
    override fun invoke(): Any {
        scope.launch {
            sending.value = true
            val code = withContext(Dispatchers.IO) { runCatching { post() }.getOrDefault(-1) }
            sending.value = false
            status.value = when (code) {
                in 200..299 -> RequestStatus.Sent
                409 -> RequestStatus.Already
                else -> RequestStatus.Failed
            }
        }
        return Unit
    }

    private fun post(): Int {
        val connection = URL(linesUrl() + "/request").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        val body = "device=" + URLEncoder.encode(deviceId(context), "UTF-8") + "&title=" + URLEncoder.encode(entry.first?.toString().orEmpty(), "UTF-8") +
            "&stream=" + URLEncoder.encode(entry.second?.toString().orEmpty(), "UTF-8")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.responseCode.also { connection.disconnect() }
    }
}

/** The line service's address: the nova.lines.url setting (the app carries none). */
private fun linesUrl(): String = System.getProperty("nova.lines.url") ?: throw java.io.IOException("No line service")

/** This television's id at the line service: its Android id. */
private fun deviceId(context: Context): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/** Reads the lines added to this television from the line service into StateUpdater.extraAccounts; unchanged when it cannot be asked. */
fun readLines(context: Context) {
    runCatching {
        val lines = JSONArray(HttpText.fetch(linesUrl() + "/lines?device=" + URLEncoder.encode(deviceId(context), "UTF-8")))
        StateUpdater.setExtraAccounts(List(lines.length()) { lines.getJSONObject(it).let { line -> XtreamAccount(line.getString("host"), line.getString("username"), line.getString("password")) } })
    }
}
