package app.catalog

import L.b0_2
import L.f0_2
import app.content.ItemEntry
import app.sports.CredentialsEntry
import app.sports.FilterSettings
import app.sports.GuideState
import app.sports.MovieDetail
import app.sports.ShareEntry
import app.sports.TuneEntry
import app.sports.WatchedEntry
import kotlin.text.Regex

// Each function unwraps one typed value from a state holder.

// Matches a leading season/episode marker such as "S1E2 - ".
val EPISODE_PREFIX_PATTERN = Regex("\\bS\\d{1,2}\\s*E\\d{1,3}\\b\\s*[-–—:·]*\\s*")

/**
 * The cast is checked at run time: if the holder carries a value of another type, or null, this
 * throws instead of returning a default. The same holds for every reader below.
 */
fun readGuideState(value: b0_2): GuideState {
    return value.value as GuideState
}

fun readString(state: b0_2): String {
    return state.value as String
}

/**
 * Only the List type is checked; generic element types are erased, so a list holding unexpected
 * elements passes here and fails later where its elements are used.
 */
fun readList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readBoolean(state: b0_2): Boolean {
    return state.value as Boolean
}

fun readInt(state: f0_2): Int {
    return state.g()
}

fun readSecondList(value: b0_2): List<*> {
    return value.value as List<*>
}

fun readSecondBoolean(value: b0_2): Boolean {
    return value.value as Boolean
}

fun readThirdList(value: b0_2): List<*> {
    return value.value as List<*>
}

fun readFourthList(state: b0_2): List<*> {
    return state.value as List<*>
}

/**
 * As with the lists, only Set itself is checked, never its elements.
 */
fun readSet(value: b0_2): Set<*> {
    return value.value as Set<*>
}

fun readTuneEntry(entry: b0_2): TuneEntry {
    return entry.value as TuneEntry
}

fun readSecondSet(state: b0_2): Set<*> {
    return state.value as Set<*>
}

fun readFifthList(sal: b0_2): List<*> {
    return sal.value as List<*>
}

fun readCredentialsEntry(entry: b0_2): CredentialsEntry {
    return entry.value as CredentialsEntry
}

fun readItemEntry(state: b0_2): ItemEntry {
    return state.value as ItemEntry
}

fun readSecondItemEntry(state: b0_2): ItemEntry {
    return state.value as ItemEntry
}

fun readSixthList(entry: b0_2): List<*> {
    return entry.value as List<*>
}

fun readSeventhList(session: b0_2): List<*> {
    return session.value as List<*>
}

fun readEighthList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readMovieDetail(list: b0_2): MovieDetail {
    return list.value as MovieDetail
}

fun readNinthList(state: b0_2): List<*> {
    return state.value as List<*>
}

fun readThirdBoolean(index: b0_2): Boolean {
    return index.value as Boolean
}

fun readCatalogUiState(state: b0_2): CatalogUiState {
    return state.value as CatalogUiState
}

fun readShareEntry(state: b0_2): ShareEntry {
    return state.value as ShareEntry
}

fun readWatchedEntry(state: b0_2): WatchedEntry {
    return state.value as WatchedEntry
}

fun readFilterSettings(selection: b0_2): FilterSettings {
    return selection.value as FilterSettings
}
