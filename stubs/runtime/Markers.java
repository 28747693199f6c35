// Stand-in for androidx.compose.runtime.Composer.Companion (runtime.Markers): the Empty marker.
package runtime;

public final class Markers {
    public static final EmptyMarker EMPTY = L.l_2.a;

    private Markers() {
    }
}
