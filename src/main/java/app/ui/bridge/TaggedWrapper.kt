/*
 * Wraps one target object, chosen at construction together with an integer kind, and exposes many
 * unrelated operations, each of which casts target to the one type it needs. A method therefore
 * works only on an instance whose target has that type; any other target fails with a
 * ClassCastException at the cast. The operations cover a guide view model (JSON listings and text
 * commands from a remote client), image memory-cache lookup and result building, a multi-value map
 * kept in an n.y_2, key-event mapping, flow collection chosen by kind, and app update download and
 * install. The instance keeps no state besides kind and target, so calls need no fixed order.
 */
package app.ui.bridge

import C.Y_2
import C.c0_2
import C.d0_2
import C.t0
import L.Z0_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import app.catalog.FavMovieAction
import app.catalog.FavSeriesAction
import app.catalog.GuideViewModel
import app.catalog.JsonSerializer
import app.catalog.LibMoveAction
import app.catalog.LibraryState
import app.catalog.MoveFavourite
import app.catalog.RenameAction
import app.functions.ForwardingCollector
import app.functions.JsonValueFormatter
import app.functions.QueryMatcher
import app.sports.Channel
import app.sports.Movie
import app.sports.Series
import app.sports.UpdateInfo
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject

/**
 * kind is fixed for the life of the instance and selects the branch in f and the default target in
 * initialTarget; target is a var and can be swapped after construction.
 */
class TaggedWrapper(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : c0_2, P1.i_2, P2.f_2 {
    constructor(kind: Int, flag: Boolean) : this(kind, null as Any?)

    /**
     * Kind 12 is the branch of f that runs this block as a hand-written suspend state machine.
     */
    constructor(block: B2.e_2) : this(12, block)

    /**
     * A pool with no core threads, no upper bound and a SynchronousQueue gives each submitted task
     * straight to a thread, starting a new one when none is idle; idle threads end after 60
     * seconds.
     */
    constructor(threadFactory: X2.a) : this(
        19,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    )

    constructor(store: R1.n_2, factory: androidx.lifecycle.X_2, defaultCreationExtras: D1.b_2) :
        this(24, L.W0_2(store, factory, defaultCreationExtras))

    constructor(imageLoader: G1.l_2, requestService: E.w_2) : this(11, imageLoader)

    constructor(maxIdleConnections: Int, unit: TimeUnit) : this(18, a3.l_2(Z2.e_2.h, maxIdleConnections, unit))

    /**
     * The target comes from initialTarget, so kinds 7, 8, 22 and 28 get their own empty containers
     * and every other kind gets an A.e_2.
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))

    /**
     * Kind 17 holds the Application that installApk and getVersionCode cast target to.
     */
    constructor(application: Application) : this(17, application)

    /**
     * The call with x and y is placed between a call with the pivot's two components and one with
     * their negations, so the order of these three calls must stay as it is.
     */
    fun transformBy(x: Float, y: Float, pivot: Long) {
        val state = (target as L.W0_2).s()
        state.h(d0.c_2.d(pivot), d0.c_2.e(pivot))
        state.c(x, y)
        state.h(-d0.c_2.d(pivot), -d0.c_2.e(pivot))
    }

    /**
     * Returns a JSON array of up to 80 matching titles; any type other than "series" searches
     * movies.
     */
    fun buildListJson(type: String, query: String): String {
        val q = query.trim()
        // Queries shorter than two characters after trimming give an empty array without touching
        // the view model, for example " a " becomes "a" and returns "[]".
        if (q.length < 2) return "[]"

        // The favourite and saved-id sets are built once per call and passed to JsonSerializer, so
        // each item's flags come from the same snapshot.
        val vm = target as GuideViewModel
        val fav = (vm.favoritesFlow.d.value as Iterable<*>).toSet()
        val favSeries = (vm.favoriteSeriesNamesFlow.d.value as Iterable<*>).toSet()
        val movieIds = (vm.savedMoviesFlow.d.value as Iterable<Movie>).map { it.streamId }.toSet()
        val seriesIds = (vm.savedSeriesFlow.d.value as Iterable<Series>).map { it.id }.toSet()

        val isSeries = type == "series"
        val guide = vm.guideState

        return if (isSeries) {
            (guide.value as LibraryState).series.asSequence().filter(QueryMatcher(q, 1)).take(80)
                .joinToString(separator = ",", prefix = "[", postfix = "]", transform = JsonSerializer(favSeries, seriesIds, 0) as (Series) -> CharSequence)
        } else {
            (guide.value as LibraryState).movies.asSequence().filter(QueryMatcher(q, 2)).take(80)
                .joinToString(separator = ",", prefix = "[", postfix = "]", transform = JsonSerializer(fav, movieIds, 1) as (Movie) -> CharSequence)
        }
    }

    /**
     * Returns at once when target is null.
     */
    fun requestInputFocus() {
        val view = target as View? ?: return
        // A view that is neither in edit mode nor a text editor does not take focus itself; the
        // view that already has focus in its window is used instead.
        var focusTarget: View? = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            view.rootView.findFocus()
        } else {
            view.requestFocus()
            view
        }
        // When nothing in the window has focus, the content root is used so the posted runnable
        // still has a view to run on.
        if (focusTarget == null) {
            focusTarget = view.rootView.findViewById<View>(android.R.id.content)
        }
        // The runnable is posted only while that view's window has focus; otherwise nothing
        // happens.
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(H.t_2(12, focusTarget))
        }
    }

    fun moveBy(x: Float, y: Float) {
        (target as L.W0_2).s().h(x, y)
    }

    fun updateSelection(
        value: L0.B_2,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: F0.F_2
    ) {
        // The range comes from G.Q_2.a on the target, and whether F0.K_2.b holds for it picks
        // Cursor or Selection mode.
        val range = G.Q_2.a(target as G.Q_2, value, position, isStartOfSelection, false, adjustment, false)
        val mode = if (F0.K_2.b(range)) Y_2.Cursor else Y_2.Selection
        (target as G.Q_2).n(mode)
    }

    override fun a(key: P1.b_2): P1.c_2? {
        return null
    }

    override fun b(level: Int) {}

    override fun c() {}

    /**
     * The new size is the current size minus (w + x) in width and minus (h + y) in height: from
     * 100×50 with x=10, w=5, y=2, h=3 it becomes 85×45.
     */
    fun resizeBy(x: Float, y: Float, w: Float, h: Float) {
        val holder = target as L.W0_2
        val state = holder.s()
        val size = d0.j_2.c(d0.i_2.d(holder.B()) - (w + x), d0.i_2.b(holder.B()) - (h + y))
        // The check is written as !(>= 0f), so a NaN dimension fails it as well as a negative one.
        if (!(d0.i_2.d(size) >= 0f) || !(d0.i_2.b(size) >= 0f)) {
            e0.O_2.E("Width and height must be greater than or equal to zero")
        }
        holder.P(size)
        state.h(x, y)
    }

    /**
     * Builds one JSON object with four arrays: numbered channels, favourite urls, dead ids and
     * saved library items.
     */
    fun toJson(): String {
        val vm = target as GuideViewModel
        val favs = (vm.favoritesFlow.d.value as Iterable<*>).toSet()
        val dead = vm.hiddenIdsFlow.d.value as Set<*>
        var channels: List<Channel> = (vm.guideState.value as LibraryState).channels
        // An empty guide state falls back to vm.guideChannels.
        if (channels.isEmpty()) {
            channels = vm.guideChannels
        }
        // At most 4000 channels are listed in order, and their urls are collected so favourites
        // already among them are not added twice.
        val explicit = channels.take(4000)
        val explicitUrls = HashSet<String>()
        for (channel in explicit) {
            explicitUrls.add(channel.url)
        }
        val source = if (vm.guideChannels.isNotEmpty()) vm.guideChannels else channels
        // Favourites past the 4000 cap are added after the listed ones, for example a favourite at
        // position 4050 of 4100 channels gets number 4001, since numbers run 1-based over the
        // joined list.
        val growth = source.filter { it.url in favs && it.url !in explicitUrls }
        val chans = explicit + growth
        val chJson = chans.mapIndexed { i, c ->
            "{\"number\":${i + 1},\"name\":\"${e3.d_2.g(c.name)}\",\"url\":\"${e3.d_2.g(c.url)}\"}"
        }
        val favVodJson = (vm.savedMoviesFlow.d.value as Iterable<Movie>).map {
            "{\"kind\":\"movie\",\"id\":${it.streamId},\"name\":\"${e3.d_2.g(it.name)}\"}"
        }
        val favSeriesJson = (vm.savedSeriesFlow.d.value as Iterable<Series>).map {
            "{\"kind\":\"series\",\"id\":${it.id},\"name\":\"${e3.d_2.g(it.name)}\"}"
        }
        val favLibJson = favVodJson + favSeriesJson
        return buildString {
            append("{\"channels\":[")
            append(chJson.joinToString(","))
            append("],\"favourites\":[")
            append(favs.joinToString(separator = ",", transform = JsonValueFormatter(2)))
            append("],\"dead\":[")
            append(dead.joinToString(separator = ",", transform = JsonValueFormatter(3)))
            append("],\"library\":[")
            append(favLibJson.joinToString(","))
            append("]}")
        }
    }

    /**
     * Starts the system installer for an APK. It builds the content URI from the provider roots
     * configured for the authority packageName + ".updates".
     */
    fun installApk(file: File) {
        val app = target as Application
        val authority = "${app.packageName}.updates"
        val fileRoots = androidx.core.content.FileProviderRoots.c(app, authority)
        val filePath = try {
            file.canonicalPath
        } catch (e: IOException) {
            // An unresolvable path is reported as IllegalArgumentException, like a file outside
            // every root.
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }
        // Of all roots whose path contains the file's canonical path, the longest root path wins,
        // so a nested root takes priority over its parent.
        val matchedRoot = (fileRoots.b as Map<String, File>).filterValues { Y0.c_2.a(filePath, it.path) }
            .maxByOrNull { it.value.path.length } ?: throw IllegalArgumentException("Failed to find configured root that contains $filePath")
        val rootFile = matchedRoot.value
        val rootPath = rootFile.path
        // The separator after the root is skipped unless the root already ends in one: root
        // "/a/updates" and file "/a/updates/app.apk" give "app.apk".
        val pathAfterRoot = if (rootPath.endsWith("/")) filePath.substring(rootPath.length)
            else filePath.substring(rootPath.length + 1)
        // The root name and the relative path are URI-encoded separately, and slashes in the path
        // are kept.
        val authPath = "${Uri.encode(matchedRoot.key)}/${Uri.encode(pathAfterRoot, "/")}"
        val contentUri = Uri.Builder().scheme("content").authority(fileRoots.a).encodedPath(authPath).build()
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(contentUri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI; FLAG_ACTIVITY_NEW_TASK is
            // needed because the activity is started from an Application context rather than an
            // Activity.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        app.startActivity(intent)
    }

    /**
     * Modifier combinations are checked from most to least specific: Ctrl+Shift, then Ctrl, then
     * Shift, then Alt.
     */
    override fun e(event: KeyEvent): Int {
        val command = when {
            // A Ctrl+Shift key that has no entry here gives 0 and goes to the target, without
            // trying the Ctrl-only table.
            event.isShiftPressed && event.isCtrlPressed -> when {
                o0.a.a(d2.c_2.b(event.keyCode), t0.i) -> 35
                o0.a.a(d2.c_2.b(event.keyCode), t0.j) -> 36
                o0.a.a(d2.c_2.b(event.keyCode), t0.k) -> 38
                o0.a.a(d2.c_2.b(event.keyCode), t0.l) -> 37
                else -> 0
            }
            event.isCtrlPressed -> when {
                o0.a.a(d2.c_2.b(event.keyCode), t0.i) -> 4
                o0.a.a(d2.c_2.b(event.keyCode), t0.j) -> 3
                o0.a.a(d2.c_2.b(event.keyCode), t0.k) -> 6
                o0.a.a(d2.c_2.b(event.keyCode), t0.l) -> 5
                o0.a.a(d2.c_2.b(event.keyCode), t0.c) -> 20
                o0.a.a(d2.c_2.b(event.keyCode), t0.t) -> 23
                o0.a.a(d2.c_2.b(event.keyCode), t0.s) -> 22
                o0.a.a(d2.c_2.b(event.keyCode), t0.h) -> 43
                else -> 0
            }
            event.isShiftPressed -> when {
                o0.a.a(d2.c_2.b(event.keyCode), t0.o) -> 41
                o0.a.a(d2.c_2.b(event.keyCode), t0.p) -> 42
                else -> 0
            }
            event.isAltPressed -> when {
                o0.a.a(d2.c_2.b(event.keyCode), t0.s) -> 24
                o0.a.a(d2.c_2.b(event.keyCode), t0.t) -> 25
                else -> 0
            }
            else -> 0
        }
        // A zero result means no mapping, so the event goes to the target's own e.
        return command.takeIf { it != 0 } ?: (target as d0_2).e(event)
    }

    /**
     * Collects into collector in a way chosen by kind. Any result other than COROUTINE_SUSPENDED
     * becomes Unit.
     */
    override fun f(collector: P2.g, continuation: s2.d_2): Any? {
        return when (kind) {
            12 -> {
                // A continuation that is already a P2.a with its sign bit set is this state
                // machine resuming; the bit is cleared and the frame reused, otherwise a fresh
                // frame is made.
                var frame: P2.a? = null
                if (continuation is P2.a) {
                    val label = continuation.j
                    if ((label and Int.MIN_VALUE) != 0) {
                        continuation.j = label - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = P2.a(this, continuation)
                }
                val result = frame.h
                val suspended = COROUTINE_SUSPENDED
                val safeCollector: u2.c_2
                // frame.j is the resume point: 0 starts the block, 1 continues after it suspended,
                // and any other value is an illegal resume.
                when (frame.j) {
                    0 -> {
                        d0.d_2.M(result)
                        // The wrapper is stored in the frame and the label set to 1 before the
                        // block runs, so a resume after suspension finds it in state 1.
                        val created = Q2.A_2(collector, frame.e)
                        try {
                            frame.g = created
                            frame.j = 1
                            if ((target as B2.e_2).e(created, frame) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            // r() runs on the wrapper whether the block finishes normally or
                            // throws, and the throwable is rethrown afterwards.
                            created.r()
                            throw t
                        }
                        safeCollector = created
                    }
                    1 -> {
                        safeCollector = frame.g
                        try {
                            d0.d_2.M(result)
                        } catch (t: Throwable) {
                            safeCollector.r()
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                safeCollector.r()
                Unit
            }
            13 -> {
                val block = Q2.v_2(target as P2.p_2, collector, null)
                val scope = Q2.u(continuation, continuation.i())
                val result = E2.a.b0(scope, scope, block)
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            15 -> {
                val forwarding = ForwardingCollector(collector, 4)
                val result = (target as P2.e_2).f(forwarding, continuation)
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            else -> {
                // Every kind other than 12, 13 and 15 takes this branch and casts target to
                // L.W0_2.
                val forwarding = ForwardingCollector(collector, 8)
                val result = (target as L.W0_2).f(forwarding, continuation)
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
        }
    }

    /**
     * The bitmap's size is computed from the bitmap here and passed along with the key and extras
     * to the target's d.
     */
    override fun g(key: P1.b_2, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = E2.a.E(bitmap)
        (target as P1.j_2).d(key, bitmap, extras, size)
    }

    fun pollEntry(): J1.j_2? {
        val editor = target as J1.c_2
        val cache = editor.d as J1.h_2
        // editor.d(true) and the lookup in cache run under one lock on cache, so no other call
        // synchronized on cache can come between them.
        val snapshot = synchronized(cache) {
            editor.d(true)
            cache.e((editor.b as J1.d_2).a)
        }
        // A null lookup result gives null.
        return if (snapshot != null) J1.j_2(snapshot) else null
    }

    fun reset() {}

    /**
     * Builds the default lookup key from the class's Kotlin-style name, so local and anonymous
     * classes, which have none, are rejected.
     */
    fun getViewModel(modelClass: C2.f_2): androidx.lifecycle.V_2 {
        val jClass: Class<*> = modelClass.a
        var canonicalName: String? = null
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            val primitiveNames = C2.f_2.c
            // An array of primitives takes its name from the table plus "Array" when the table has
            // the component type; every other array is named "kotlin.Array".
            if (jClass.isArray) {
                val componentType = jClass.componentType
                if (componentType.isPrimitive) {
                    val primitiveName = primitiveNames[componentType.name] as String?
                    if (primitiveName != null) {
                        canonicalName = primitiveName + "Array"
                    }
                }
                if (canonicalName == null) {
                    canonicalName = "kotlin.Array"
                }
            } else {
                // Non-array classes use the table entry first and fall back to the Java canonical
                // name, which may itself be null and then also leads to the throw.
                canonicalName = primitiveNames[jClass.name] as String? ?: jClass.canonicalName
            }
        }
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return (target as L.W0_2).E(modelClass, key)
    }

    /**
     * Applies one remote command to the view model and returns whether it was handled; a missing
     * or malformed required argument gives false.
     */
    fun handleCommand(command: String, args: Map<String, String?>): Boolean {
        val vm = target as GuideViewModel
        return when (command) {
            "key" -> {
                // The return value is tryEmit's result, so an emission that is not accepted
                // reports false, as does an unknown key name.
                when (args["k"] ?: "") {
                    "up" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_DPAD_UP)
                    "down" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_DPAD_DOWN)
                    "left" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_DPAD_LEFT)
                    "right" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_DPAD_RIGHT)
                    "ok" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_DPAD_CENTER)
                    "chup" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_CHANNEL_UP)
                    "chdown" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_CHANNEL_DOWN)
                    "back" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_BACK)
                    "playpause" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
                    "home" -> vm.keyEvents.tryEmit(KeyEvent.KEYCODE_HOME)
                    else -> false
                }
            }
            "type" -> {
                val query = args["q"] ?: ""
                // The counter in the pair goes up on every call, so sending the same text twice
                // still gives a pair that differs from the one before.
                val next = ((vm.typedTextState.value as Pair<*, *>).second as Number).toInt() + 1
                vm.typedTextState.k(null, Pair(query, next))
                true
            }
            "tune" -> {
                val url = args["url"] ?: return false
                val next = ((vm.tuneState.value as Pair<*, *>).second as Number).toInt() + 1
                vm.tuneState.k(null, Pair(url, next))
                true
            }
            "libmovie" -> {
                val id = args["id"]?.toIntOrNull() ?: return false
                // Guide movies are searched before saved ones, and the first entry whose streamId
                // matches is removed.
                val movie = ((vm.guideState.value as LibraryState).movies + (vm.savedMoviesFlow.d.value as Iterable<Movie>))
                    .firstOrNull { it.streamId == id } ?: return false
                vm.removeMovie(movie)
                true
            }
            "libseries" -> {
                val id = args["id"]?.toIntOrNull() ?: return false
                val series = ((vm.guideState.value as LibraryState).series + (vm.savedSeriesFlow.d.value as Iterable<Series>))
                    .firstOrNull { it.id == id } ?: return false
                vm.removeSeries(series)
                true
            }
            "libmove" -> {
                val id = args["id"]?.toIntOrNull() ?: return false
                val index = args["index"]?.toIntOrNull() ?: return false
                val kind = args["kind"]
                // Any kind other than "series", including a missing one, moves a movie.
                if (kind == "series") {
                    vm.dispatch(LibMoveAction(vm, index, id, null, 1))
                    vm.refreshFavourites()
                } else {
                    vm.dispatch(LibMoveAction(vm, index, id, null, 0))
                    vm.refreshFavourites()
                }
                true
            }
            "favseries" -> {
                val id = args["id"]?.toIntOrNull() ?: return false
                vm.dispatch(FavSeriesAction(vm, id, null))
                vm.refreshFavourites()
                true
            }
            "favmovie" -> {
                val url = args["url"] ?: return false
                vm.dispatch(FavMovieAction(vm, url, null, 2))
                vm.refreshFavourites()
                true
            }
            else -> {
                val url = args["url"] ?: return false
                // Channel commands look up the url in the guide state first, then in
                // guideChannels; an unknown url returns false before the command name is checked.
                val channel = ((vm.guideState.value as LibraryState).channels + vm.guideChannels)
                    .firstOrNull { it.url == url } ?: return false
                when (command) {
                    "order" -> {
                        // A missing or non-numeric index ends with true and nothing dispatched.
                        val idx = args["index"]?.toIntOrNull() ?: return true
                        vm.dispatch(MoveFavourite(idx, vm, channel, null))
                    }
                    "fav" -> vm.toggleFavourite(channel)
                    "dead" -> vm.markDead(channel)
                    "hide" -> vm.hideChannel(channel)
                    "rename" -> {
                        val name = args["name"] ?: ""
                        vm.dispatch(RenameAction(vm, channel, name, null))
                    }
                    else -> return false
                }
                true
            }
        }
    }

    /**
     * Returns a memory-cache hit only when it can serve this request at this size and scale,
     * otherwise null.
     */
    fun readFromMemoryCache(
        request: R1.i_2,
        cacheKey: P1.b_2,
        size: S1.h_2,
        scale: S1.g
    ): P1.c_2? {
        // When request.n.d is false, the cache is not read at all.
        if (!request.n.d) return null
        val memoryCache = (target as G1.l_2).c.value as P1.d_2?
        val cacheValue = if (memoryCache != null) {
            // The map in a is read first and the one in b only on a miss.
            memoryCache.a.a(cacheKey) ?: memoryCache.b.a(cacheKey)
        } else {
            null
        }
        if (cacheValue != null) {
            val bitmap = cacheValue.a
            val config = bitmap.config
            // A bitmap with no config counts as ARGB_8888 for the hardware check; a hardware
            // bitmap is rejected when the request does not allow one (request.k).
            val isHardware = E2.a.N(config ?: Bitmap.Config.ARGB_8888)
            var valid = true
            if (isHardware && !request.k) {
                valid = false
            } else {
                val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false
                // For size S1.h_2.c, only entries not marked as sampled are accepted.
                if (size == S1.h_2.c) {
                    if (isSampled) {
                        valid = false
                    }
                } else {
                    // When the key records the size the transformations used, an entry matches
                    // only if that text equals this size's toString.
                    val transformationSize = cacheKey.e["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        valid = transformationSize == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.a
                        // A dimension that is not an S1.a counts as Int.MAX_VALUE, meaning no
                        // limit.
                        val dstWidth = if (widthDimension is S1.a) widthDimension.i else Int.MAX_VALUE
                        val heightDimension = size.b
                        val dstHeight = if (heightDimension is S1.a) heightDimension.i else Int.MAX_VALUE
                        val multiplier = e3.l_2.p(width, height, dstWidth, dstHeight, scale)
                        val allowInexact = U1.d_2.a(request)
                        // Sizes within one pixel of the requested size count as a match
                        val fits = if (allowInexact) {
                            // The multiplier is capped at 1.0, so inexact matching compares
                            // against a scaled-down size and never an enlarged one: 200×100 with
                            // multiplier 0.5 against 100×100 gives |100 − 100| = 0, a fit.
                            val downsample = if (multiplier > 1.0) 1.0 else multiplier
                            Math.abs(dstWidth - width * downsample) <= 1.0 ||
                                Math.abs(dstHeight - downsample * height) <= 1.0
                        } else {
                            (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                        }
                        // A bitmap that does not fit is still accepted unless exact sizing is
                        // required with a multiplier other than 1.0, or the entry is sampled and
                        // would have to be enlarged.
                        if (!fits && (multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)) {
                            valid = false
                        }
                    }
                }
            }
            if (valid) {
                return cacheValue
            }
        }
        return null
    }

    /**
     * When r1.i_2.a().b() is 1, an already-true state is returned; otherwise a false state is
     * returned and an N0.h_2 listener holding it is attached.
     */
    fun createRequestState(): Z0_2 {
        val emojiCompat = r1.i_2.a()
        return if (emojiCompat.b() == 1) {
            N0.l_2(true)
        } else {
            val state = L.d_2.Q(false, L.V_2.i)
            val listener = N0.h_2(state, this)
            (emojiCompat.a as ReadWriteLock).writeLock().lock()
            try {
                // When c is 1 or 2, the listener is not kept; it is posted once to d together with
                // that value.
                if (emojiCompat.c != 1 && emojiCompat.c != 2) {
                    emojiCompat.b.add(listener)
                } else {
                    val handler = emojiCompat.d
                    val loadState = emojiCompat.c
                    val listeners = Arrays.asList(listener)
                    handler.post(r1.g(listeners, loadState, null))
                }
            } finally {
                (emojiCompat.a as ReadWriteLock).writeLock().unlock()
            }
            state
        }
    }

    /**
     * Keyers are tried in registration order; the first one whose class accepts the data and that
     * returns a non-null key wins, and null is returned when none does.
     */
    fun resolveKey(request: R1.i_2, data: Any, options: R1.m_2, eventListener: G1.c_2): P1.b_2? {
        val keyers = (target as G1.l_2).g.c
        var key: String? = null
        for (index in 0 until keyers.size) {
            val entry = keyers[index] as Pair<*, *>
            val keyer = entry.first as N1.b_2
            if ((entry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = keyer.a(data, options)
                if (key != null) break
            }
        }
        if (key == null) return null
        val parameters = request.x.d as Map<*, *>
        val extras: Map<Any?, Any?>
        if (parameters.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        // With no extras, the key gets an empty map.
        if (extras.isEmpty()) {
            return P1.b_2(key, emptyMap<Any?, Any?>())
        }
        return P1.b_2(key, extras.toMutableMap())
    }

    fun hideKeyboard() {
        val view = target as View? ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Scans every occupied slot of the n.y_2 and removes target occurrences of value: a plain
     * value is removed only if it is this same instance, while a multi-value bucket has value
     * taken out by j and its slot is removed when g then returns true.
     */
    fun removeValue(value: Any?) {
        val map = target as n.y_2
        val metadata = map.a_2
        // Each long in the metadata array holds eight one-byte slot states, and a byte below 128
        // (high bit clear) marks an occupied slot.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip groups whose slots are all empty or deleted
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every group before lastIndex and 7 for the group at
                    // lastIndex, because (i − lastIndex).inv() ushr 31 is 0 when i < lastIndex and
                    // 1 when they are equal.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            val idx = (i shl 3) + j
                            val v = map.c[idx]
                            val shouldRemove = if (v is n.B_2) {
                                v.j(value)
                                v.g()
                            } else {
                                v === value
                            }
                            if (shouldRemove) {
                                map.h(idx)
                            }
                        }
                        // Shifting right by 8 brings the next slot's byte into the low bits.
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * A key holds one plain value until a second, different instance arrives; then both go into a
     * new n.B_2, and later values are added to it.
     */
    fun addValue(key: Any?, value: Any?) {
        val map = target as n.y_2
        // d returns the key's index, or a negative number whose bitwise inverse is the free slot:
        // −6 means slot 5.
        val curIndex = map.d(key)
        val isNew = curIndex < 0
        val previous = if (isNew) null else map.c[curIndex]
        val updated = when {
            previous == null -> value
            previous is n.B_2 -> {
                previous.a(value)
                previous
            }
            // Adding the same instance again leaves the entry as it is.
            previous !== value -> n.B_2().also {
                it.a(previous)
                it.a(value)
            }
            else -> previous
        }
        if (isNew) {
            val slot = curIndex.inv()
            map.b[slot] = key
            map.c[slot] = updated
        } else {
            map.c[curIndex] = updated
        }
    }

    fun getVersionCode(): Long {
        val app = target as Application
        return try {
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            // longVersionCode is used from API 28 (P); older versions widen the int versionCode. A
            // missing package gives 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) { 0L }
    }

    /**
     * Synchronized on this instance, so it is serialized only with other synchronized methods of
     * this instance.
     */
    @Synchronized
    fun removeRoute(route: W2.A_2) {
        (target as LinkedHashSet<W2.A_2>).remove(route)
    }

    /**
     * Returns whether value was removed for key. A bucket entry drops the whole key once g()
     * reports true after the removal; a plain entry is removed only when it equals value.
     */
    fun removeMapping(key: Any?, value: Any?): Boolean {
        val map = target as n.y_2
        val existing = map.e(key) ?: return false
        return if (existing is n.B_2) {
            val removed = existing.j(value)
            if (removed && existing.g()) {
                map.g(key)
            }
            removed
        } else if (existing == value) {
            map.g(key)
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Default target for a kind when the constructor gives none.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            7 -> SparseArray<Any?>(10)
            8 -> n.y_2()
            22 -> LinkedHashSet<Any?>()
            28 -> {
                val listeners = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
                listeners
            }
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) A.e_2(3) else A.e_2(4)
        }

        @JvmStatic
        fun fetchUpdateInfo(): UpdateInfo? {
            // The system property, when set, replaces the built-in manifest address.
            val url = URL(System.getProperty("nova.update.url", "https://updates.example/app/update.json"))
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 12_000
            conn.readTimeout = 20_000
            conn.setRequestProperty("User-Agent", "ExampleApp-updater")
            val json = try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) { conn.disconnect(); return null }
                conn.inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                conn.disconnect()
                // Exceptions give null, while other Throwables such as Errors are rethrown; both
                // disconnect first.
                return null
            } catch (e: Throwable) {
                conn.disconnect()
                throw e
            }
            conn.disconnect()
            return try {
                val manifest = JSONObject(json)
                // versionCode and url are required, so a manifest missing either gives null; blank
                // notes and requiredReason become null, and the other fields have defaults.
                UpdateInfo(
                    manifest.getLong("versionCode"),
                    manifest.optString("versionName", "?"),
                    manifest.getString("url"),
                    manifest.optString("notes").ifBlank { null },
                    manifest.optLong("sizeBytes", 0L),
                    manifest.optLong("minVersionCode", 0L),
                    manifest.optString("requiredReason").ifBlank { null }
                )
            } catch (e: Exception) { null }
        }

        @JvmStatic
        fun buildImageResult(
            chain: M1.j_2?,
            request: R1.i_2,
            cacheKey: P1.b_2,
            cacheValue: P1.c_2
        ): R1.p_2 {
            val bitmap = cacheValue.a
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = cacheValue.b
            // The disk-cache key and the sampled flag come from the entry's extras; a missing or
            // mistyped entry gives null and false.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            // The placeholder flag is true only when a chain is given and its g is set.
            val isPlaceholderCached = chain is M1.j_2 && chain.g
            return R1.p_2(drawable, request, I1.f_2.MEMORY_CACHE, cacheKey, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
