// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name (X.l_2): a is the empty
// modifier, androidx.compose.ui.Modifier.Companion itself.
package X;

import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.List;

public abstract class l_2 extends ui.EmptyModifier {
    public static final l_2 a = Modifier.Companion;

    @Override
    public List<Modifier.Element> getElements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
