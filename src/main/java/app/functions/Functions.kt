package app.functions

import app.sports.Movie
import app.sports.Series

/** A collector that hands each value on to [collector] (the kind is the flow operator that made it). */
class ForwardingCollector(private val collector: P2.g, @Suppress("UNUSED_PARAMETER") kind: Int) : P2.g {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Writes a favourite (kind 2) or dead (kind 3) channel url as a JSON string. */
class JsonValueFormatter(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = "\"" + e3.d_2.g(value.toString()) + "\""
}

/** Whether a series (kind 1) or a movie (kind 2) has [query] in its name, in any case. */
class QueryMatcher(private val query: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean =
        (if (kind == 1) (item as Series).name else (item as Movie).name).contains(query, ignoreCase = true)
}
