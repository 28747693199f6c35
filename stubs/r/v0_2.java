// Stand-in for androidx.compose.foundation.gestures.ScrollableState under its R8 name (r.v0_2).
package r;

public interface v0_2 {
}
