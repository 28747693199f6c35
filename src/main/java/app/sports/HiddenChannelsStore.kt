package app.sports

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import org.json.JSONObject

// Hidden channel ids, stored as JSON { "ids": [..] } under op_hidden_channels.
val HIDDEN_CHANNELS = stringPreferencesKey("op_hidden_channels")

/**
 * The set is replaced whole, never mutated. Volatile lets other threads see the latest one.
 */
@Volatile
var hiddenChannels: Set<Int> = emptySet()

/**
 * Malformed JSON or a missing "ids" array gives an empty set. Non-numeric entries read as 0, and
 * duplicates collapse.
 */
fun parseIds(s: String): Set<Int> {
    return try {
        val arr = JSONObject(s).optJSONArray("ids") ?: return emptySet()
        buildSet { for (i in 0 until arr.length()) add(arr.optInt(i)) }
    } catch (e: Exception) {
        emptySet()
    }
}

suspend fun refreshHiddenChannels(app: Application) {
    // A failing edit is ignored; the stored value is still read below.
    runCatching { app.appDataStore.edit { } }
    val json = app.appDataStore.data.first()[HIDDEN_CHANNELS]
    // When the key is absent, the previous set stays.
    if (json != null) hiddenChannels = parseIds(json)
}
