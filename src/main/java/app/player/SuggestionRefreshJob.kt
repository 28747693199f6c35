/*
 * Every 45 seconds, fetches the active events, attaches batch data from the source state and
 * publishes them to queryFlow. Events whose home and away names both appear in the selected
 * channel's title are excluded. The remaining events are checked for signature changes. Changed
 * events, or all candidates after two quiet minutes, supply the first two sorted entries joined
 * into sinceState, and limitState is set 20 seconds ahead.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sports.Channel
import app.sports.CollectionUtils
import app.sports.EventBatch
import app.sports.EventFetcher
import app.sports.EventItem
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.delay

suspend fun suggestionRefreshJob(
    sourceState: MutableState<EventBatch?>,
    context: android.content.Context,
    entries: List<Channel>,
    showAll: Boolean,
    hideSeen: Boolean,
    queryFlow: MutableState<List<EventItem>>,
    filterState: MutableIntState,
    sinceState: MutableState<String>,
    limitState: MutableState<Long>
) {
    // Keyed by event id or fallback id and local to this loop, so after a restart every event
    // counts as changed.
    val lastSignature = HashMap<String, String>()
    // Starting at zero makes the first pass with candidates count as stale.
    var lastSeen = 0L
    while (true) {
        runCatching {
            val raw = sourceState.value
            val events =
                EventFetcher.fetchEvents(context).filter { it.isActive }.map { it.copy(batchData = CollectionUtils.batchDataFor(it, raw)) }
            queryFlow.value = events
            val displayedText =
                entries.getOrNull(filterState.intValue)?.title?.lowercase(Locale.ROOT).orEmpty()
            val candidates = events.filterNot { event ->
                val home = event.home.lowercase(Locale.ROOT)
                val away = event.away.lowercase(Locale.ROOT)
                home.isNotBlank() && away.isNotBlank() && displayedText.contains(home) && displayedText.contains(
                    away
                )
            }
            // Keep only events whose signature changed since the previous pass
            val updates = candidates.filter { event ->
                val id = event.id ?: event.fallbackId()
                // An event without a signature is never an update, and its stored signature stays
                // untouched.
                val signature = event.signature() ?: return@filter false
                // The suffix makes a change in the flag alone count as a change.
                val stamped = if (event.flagged) "$signature·rz" else signature
                val changed = lastSignature[id] != stamped
                lastSignature[id] = stamped
                changed
            }
            val stale = candidates.isNotEmpty() && System.currentTimeMillis() - lastSeen > 120_000L
            // When showAll or hideSeen is set, nothing is published, but the signatures were
            // already recorded, so those changes are not shown later.
            if ((updates.isEmpty() && !stale) || showAll || hideSeen) return@runCatching
            val focus = if (updates.isNotEmpty()) updates else candidates
            sinceState.value =
                focus.sortedWith(ItemSortComparator(14)).take(2).joinToString(
                    "   ·   ", transform = { SelectorLambda(16)(it) as CharSequence }
                )
            limitState.value = System.currentTimeMillis() + 20_000L
            lastSeen = System.currentTimeMillis()
        }
        delay(45_000L)
    }
}
