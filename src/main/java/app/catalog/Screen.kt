package app.catalog

import app.sports.Channel
import app.sports.EventItem

/** The base type of the app's navigation destinations; the Java files name it, Kotlin uses [Screen]. */
interface Route

/**
 * Where HomeScreen is: one destination of the app's navigation. The Java files write these
 * destinations under other names (DoneState for Home, PlaybackState for Player ...), which are
 * interfaces these objects implement or subclasses of these classes.
 */
abstract class Screen : Route {
    object Splash : Screen()
    object Home : Screen(), DoneState, Selected, DefaultScreen
    object Events : Screen(), CursorReset, Unlisted, OfflineState
    object EventList : Screen(), CursorKeep
    object Playlists : Screen(), StoppedState
    object Recordings : Screen(), NoneState
    object Scores : Screen(), CursorFirst, RetryState
    object LiveChannels : Screen(), ReadyState
    object SportsChannels : Screen(), SyncedState
    object Countries : Screen()
    object ChannelGrid : Screen(), CursorLast, FailedState
    object Settings : Screen(), SecondaryScreen, Collapsed
    object ManageChannels : Screen(), StartScreen
    object Catchup : Screen(), FromSearch, CompletedState
    object Search : Screen(), DefaultState
    object Movies : Screen(), IdleState
    object MyList : Screen(), EmptyState
    object Browse : Screen(), CursorNext, ClearedState
    object Epg : Screen(), DirectPlayMode, SyncState
    object History : Screen(), CursorPrev, Hidden, NoMatchMode, PausedState
    /** The followed teams' page (MyProfileScreen). */
    object MyProfile : Screen()

    /** The series grid (LoadingState in the Java files, which also make new ones). */
    open class Series : Screen() {
        override fun equals(other: Any?) = other is Series
        override fun hashCode() = 17
        override fun toString() = "Series"
    }

    /** A channel group. */
    open class Group(@JvmField val groupId: String) : Screen() {
        override fun equals(other: Any?) = other is Group && other.groupId == groupId
        override fun hashCode() = groupId.hashCode()
        override fun toString() = "Group(groupId=$groupId)"
    }

    /** Several streams at once: [channels] pinned, [slots] the games they show. */
    open class MultiView(@JvmField val channels: List<Channel>, @JvmField val slots: List<EventItem> = emptyList()) : Screen() {
        override fun equals(other: Any?) = other is MultiView && other.channels == channels && other.slots == slots
        override fun hashCode() = channels.hashCode() * 31 + slots.hashCode()
        override fun toString() = "MultiView(channels=$channels, slots=$slots)"
    }

    open class GameDetail(@JvmField val game: EventItem, @JvmField val returnTo: Route?) : Screen() {
        override fun equals(other: Any?) = other is GameDetail && other.game == game && other.returnTo == returnTo
        override fun hashCode() = game.hashCode() * 31 + (returnTo?.hashCode() ?: 0)
        override fun toString() = "GameDetail(game=$game, returnTo=$returnTo)"
    }

    open class SeriesDetail(@JvmField val series: app.sports.Series, @JvmField val returnTo: Route?) : Screen() {
        override fun equals(other: Any?) = other is SeriesDetail && other.series == series && other.returnTo == returnTo
        override fun hashCode() = series.hashCode() * 31 + (returnTo?.hashCode() ?: 0)
        override fun toString() = "SeriesDetail(series=$series, returnTo=$returnTo)"
    }

    /** The player on [channels] from [index]; back goes to [returnTo]; [program] is a catch-up programme. */
    open class Player(
        @JvmField val channels: List<Channel>,
        @JvmField val index: Int,
        @JvmField val returnTo: Route? = null,
        @JvmField val isCatchup: Boolean = false,
        @JvmField val program: Any? = null,
    ) : Screen() {
        override fun equals(other: Any?) = other is Player && other.channels == channels && other.index == index &&
            other.returnTo == returnTo && other.isCatchup == isCatchup && other.program == program

        override fun hashCode() = listOf(channels, index, returnTo, isCatchup, program).hashCode()
        override fun toString() = "Player(index=$index, channels=${channels.size}, returnTo=$returnTo, isCatchup=$isCatchup)"
    }

    typealias MovieDetail = app.catalog.MovieDetail
}
