/*
 * Packs many small UI callbacks into one function type: the caseIndex given at construction picks
 * a branch, and every call casts p1 to the type that branch expects, so passing the wrong type
 * throws ClassCastException. Several branches only check the type and return Unit, false or a
 * constant, while others build list keys from their argument.
 */
package app.sports

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.ui.PlayerView
import app.common.SimpleCleanup
import com.emprezario.novatv.R
import java.util.Locale

// Small single-argument functions used by the UI, selected by caseIndex.
internal class UiLambdas(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Year-range predicate.
        0 -> { val v = p1 as Int; v in 1900..2100 }
        // Cases 1 and 16 differ only in the argument given to SimpleCleanup.
        1 -> { p1 as DisposableEffectScope; SimpleCleanup(0) }
        // Capitalizes the first character.
        2 -> { val v = p1 as String; if (v.isNotEmpty()) v.substring(0, 1).uppercase(Locale.ROOT) + v.substring(1) else v }
        3 -> { val g = p1 as KeyParts; g.first + g.second + g.third.hashCode() }
        // Inflates the player view and gives it a black shutter.
        4 -> { val ctx = p1 as Context; (LayoutInflater.from(ctx).inflate(R.layout.player_view_reused, null) as PlayerView).also { it.setShutterBackgroundColor(Color.BLACK) } }
        5 -> p1 as Int
        6 -> { p1 as Channel; false }
        7, 8 -> { p1 as Channel; Unit }
        // Grid item spanning four columns.
        9 -> { p1 as LazyGridItemSpanScope; GridItemSpan(4) }
        10 -> { p1 as LazyGridItemSpanScope; GridItemSpan(4) }
        11 -> { p1 as LazyGridItemSpanScope; GridItemSpan(4) }
        // Keys look like "s-" plus the chip id, and an index outside LeagueCatalog.chips throws.
        12 -> { val idx = p1 as Int; "s-" + LeagueCatalog.chips[idx].id }
        13 -> { p1 as LazyGridItemSpanScope; GridItemSpan(4) }
        14 -> { val idx = p1 as Int; "g-" + LeagueCatalog.genres[idx].id }
        15 -> { p1 as LazyGridItemSpanScope; GridItemSpan(4) }
        16 -> { p1 as DisposableEffectScope; SimpleCleanup(1) }
        // Integer division, so 0, 1 and 2 map to 0 and 7 maps to 2.
        17 -> (p1 as Int) / 3
        18 -> (p1 as ListEntry).id
        19 -> (p1 as ListEntry).id
        20 -> { p1 as ListEntry; Unit }
        21 -> (p1 as ListEntry).id
        // The title, falling back to the display title.
        22 -> { val item = p1 as EventItem; item.title ?: item.displayTitle() }
        23 -> { p1 as ItemModel; Unit }
        24 -> { p1 as FocusDirection; FocusRequester.c }
        25 -> { p1 as RowModel; Unit }
        // Passes a fresh UiLambdas(24) to g, tying this branch to case 24 above.
        26 -> { val props = p1 as FocusProperties; props.g(UiLambdas(24)); Unit }
        27 -> p1 as String
        // When startTime is null the key ends in "-0", so key "a" with item name "b" gives
        // "a-b-0".
        28 -> { val (key, item) = p1 as Pair<String, EventItem>; "$key-${item.name}-${item.startTime ?: 0L}" }
        else -> { val channel = p1 as Channel; "${channel.group}-${channel.name}" }
    }
}
