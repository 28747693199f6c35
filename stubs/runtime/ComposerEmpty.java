// Stand-in for androidx.compose.runtime.Composer.Companion (runtime.ComposerEmpty): the Empty marker.
package runtime;

public final class ComposerEmpty {
    public static final ComposeMarker empty = L.l_2.a;
    public static final EmptyMarker EMPTY = L.l_2.a;

    private ComposerEmpty() {
    }
}
