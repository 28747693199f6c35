package app.sports

/**
 * An Xtream series from `get_series`. Aliases: [seriesId] for [id], [title] for [name], [banner]
 * for [cover], [poster] for [plot] (its slot in the binary cache).
 */
data class Series(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val category: String,
    @JvmField val plot: String?,
    @JvmField val rating: String?,
) {
    @JvmField val seriesId: Int = id
    @JvmField val title: String = name
    @JvmField val banner: String? = cover
    @JvmField val poster: String? = plot
}

/** An Xtream VOD or series category (`category_id`, `category_name`). */
data class Category(@JvmField val id: String, @JvmField val name: String)

/** A catch-up programme of `get_simple_data_table`. */
data class EpgEntry(@JvmField val title: String, @JvmField val startMs: Long, @JvmField val stopMs: Long)

/** A series episode from `get_series_info`; [sort] orders episodes and [message] keys them in lists. */
data class Episode(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val url: String,
    @JvmField val plot: String?,
    @JvmField val image: String?,
) {
    @JvmField val sort: Int = episode
    @JvmField val message: String = id
}

/** One season of a series and its episodes. */
data class SeasonGroup(@JvmField val number: Int, @JvmField val episodes: List<Episode>)

/** A friend a programme can be shared with. */
data class Friend(@JvmField val id: String, @JvmField val name: String)
