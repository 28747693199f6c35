package app.sports

import java.io.FilterInputStream
import java.io.InputStream
import kotlinx.coroutines.yield

/** Where an account's streams are. */
object StreamUrls {
    /** The movie folder `http://host/movie/user/pass/`, to which a movie appends `id.ext`. */
    @JvmStatic
    fun baseUrl(account: XtreamAccount): String = "http://${account.host}/movie/${account.user}/${account.pass}/"
}

/** Counts the bytes read through it, for download progress. */
class CountingInputStream(input: InputStream) : FilterInputStream(input) {
    @Volatile
    var bytesRead: Long = 0L
        private set

    override fun read(): Int = super.read().also { if (it >= 0) bytesRead++ }

    override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also { if (it > 0) bytesRead += it }
}

/** The content filter of the catalogue: every category is kept; adult groups are locked behind the PIN (ChannelGroupSet). */
object CatalogFilter {
    /** Whether a live category is shown. */
    @JvmStatic
    fun isAllowed(@Suppress("UNUSED_PARAMETER") categoryName: String): Boolean = true

    /** Whether a movie or series category is shown. */
    @JvmStatic
    fun isOnDemandAllowed(category: String): Boolean = isAllowed(category)
}

/** The catalogue settings. */
class SettingsRepository {
    /** Waits for the dispatcher's next turn and hands back this repository to try again with (RetryOwnerContinuation keeps its state). */
    suspend fun retryOwner(arg: Any?): SettingsRepository {
        yield()
        return this
    }

    /** Waits for the dispatcher's next turn before the state is tried again (RetryStateContinuation keeps its state). */
    suspend fun retryState(arg: Any?) = yield()

    companion object {
        /** Panels (host:port) whose catalogue is fetched through the catalogue service rather than from the panel: the nova.catalog.hosts setting, comma-separated. */
        @JvmStatic
        val hosts: Set<String> get() = System.getProperty("nova.catalog.hosts", "").split(',').filter { it.isNotBlank() }.toSet()
    }
}
