// Stand-in for androidx.compose.runtime.Composer (app.ui.compose.Composer).
package app.ui.compose;

/**
 * Unlike Compose's Composer, which is an interface, this stub is a class that wraps the real
 * composer given to its constructor.
 */
public class Composer extends runtime.UiComposer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
