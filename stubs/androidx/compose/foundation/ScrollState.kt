// Stand-in for androidx.compose.foundation.ScrollState: its scroll offset in px (the renderer does
// not scroll, so it stays where it started).
package androidx.compose.foundation

class ScrollState(initial: Int) {
    val value: Int = initial
}
