package app.catalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sports.Channel
import app.sports.LibraryStore
import app.sports.TeamEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// HomeScreen writes the existing Java lambda classes of the package under other names and hands
// them Compose states; these names join the two. A read-only State (collectAsState) is passed as a
// state that refuses writes: the Java classes only read those.

typealias ViewModelAction = ViewModelActions
typealias ViewModelCallback = ChannelActionHandler

/** [this] under the state names of the Java files. */
internal fun State<*>.box(): L.b0_2.Box {
    @Suppress("UNCHECKED_CAST")
    val state = this as? MutableState<Any?> ?: object : MutableState<Any?> {
        override var value: Any?
            get() = this@box.value
            set(_) = throw UnsupportedOperationException("A collected flow is read-only")

        override fun component1(): Any? = value

        override fun component2(): (Any?) -> Unit = { value = it }
    }
    return L.b0_2.of(state)
}

fun StateAction(state: MutableState<*>, kind: Int) = StateSetter(state.box(), kind)

fun StateCallback(state: State<*>, kind: Int) = ViewStateUpdater(state.box(), kind)

fun TwoStateCallback(source: State<*>, target: State<*>, kind: Int) = SelectionStateUpdater(source.box(), target.box(), kind)

fun ThreeStateCallback(first: State<*>, second: State<*>, third: State<*>, kind: Int) =
    ChannelStateUpdater(first.box(), second.box(), third.box(), kind)

fun TwoStateBiCallback(first: State<*>, second: State<*>, kind: Int) = TwoStateChannelUpdater(first.box(), second.box(), kind)

fun ViewModelStateCallback(vm: HomeViewModel, state: State<*>, kind: Int) = EventHandler(vm, state.box(), kind)

fun EpisodeCallback(vm: HomeViewModel, screen: Screen, state: State<*>, kind: Int) = EpisodeListAction(vm, screen, state.box(), kind)

fun StateReset(state: MutableState<*>, kind: Int) = StateResetAction(state.box(), kind)

/**
 * HomeScreen's callbacks over a value and a state: kind 0 plays the channel chosen on a group's
 * screen ([first]) and returns to it, the screen state [second]; kind 1 follows or no longer
 * follows the team chosen in the setup, in the LibraryStore [second], on the scope [first].
 */
class IndexedCallback(private val first: Any, private val kind: Int, private val second: Any) : B2.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            (second as MutableState<Screen>).play(listOf(p1 as Channel), 0, first as Screen)
        } else {
            (first as CoroutineScope).launch { (second as LibraryStore).toggleTeam(p1 as TeamEntry) }
        }
        return Unit
    }
}

/** Home's catch-up item (title, channels, group): opens the guide of the channels and shows it as Screen.Catchup. */
fun HomeItemSelected(vm: HomeViewModel, state: MutableState<*>) = DownloadProgress(vm, state.box())

fun TwoStateAction(first: MutableState<*>, second: MutableState<*>, kind: Int) = TwoStateResetAction(first.box(), second.box(), kind)

fun ViewModelStateAction(vm: HomeViewModel, state: State<*>, kind: Int) = ActionRunner(vm, state.box(), kind)

fun ForwardingCallback(onOpen: B2.c_2, first: State<*>, second: State<*>, kind: Int) = LibraryActions(onOpen, first.box(), second.box(), kind)

// The movie and series categories are (name, titles) pairs; the entry helpers of FilterSupport.kt
// take (entry, id) pairs, so these turn them round. Hidden categories are excluded, the genres
// chosen in the setup ([blocked]) included, the starred ones always shown.

fun <T> categoryRows(
    order: State<List<String>>,
    favorites: State<Set<String>>,
    blocked: State<Set<String>>,
    hidden: State<Set<String>>,
    categories: List<Pair<String, T>>,
): List<Pair<String, T>> = filterEntries(order, hidden, blocked, favorites, categories.turned()).turned()

/** [categories] in [order] (ResultComparator kind 0: those not in it last, as they come). */
@Suppress("UNCHECKED_CAST")
fun <T> orderedCategories(order: State<List<String>>, categories: List<Pair<String, T>>): List<Pair<String, T>> =
    categories.map { n2.g(it.first, it) }.sortedWith(ResultComparator(order.box(), 0) as Comparator<n2.g>).map { it.e as Pair<String, T> }

fun isCategoryHidden(favorites: State<Set<String>>, blocked: State<Set<String>>, hidden: State<Set<String>>, name: String) =
    !isEntryShown(hidden, blocked, favorites, name)

private fun <A, B> List<Pair<A, B>>.turned(): List<Pair<B, A>> = map { it.second to it.first }
