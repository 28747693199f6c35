// Stand-in for androidx.compose.runtime.Composer.Companion (app.ui.compose.ComposerEmpty): the Empty marker.
package app.ui.compose;

public final class ComposerEmpty {
    public static final Object INSTANCE = L.l_2.a;

    private ComposerEmpty() {
    }
}
