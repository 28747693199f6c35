package app.catalog

import android.content.Context
import android.provider.Settings
import app.data.RequestStatus
import base.ItemEntry
import coroutines.TaskScope
import functions.Action
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import runtime.ValueState

/**
 * "Ask for another screen": asks the line service for a second line for this television (its
 * Android id), naming what it is watching ([entry]: title and stream). The service answers 409
 * when this television has asked already. [sending] is true while the request is out; [status]
 * gets the answer.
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
        val connection = URL(System.getProperty("nova.lines.url", "https://lines.example/request")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val body = "device=" + URLEncoder.encode(device, "UTF-8") + "&title=" + URLEncoder.encode(entry.first?.toString().orEmpty(), "UTF-8") +
            "&stream=" + URLEncoder.encode(entry.second?.toString().orEmpty(), "UTF-8")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.responseCode.also { connection.disconnect() }
    }
}
