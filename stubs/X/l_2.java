// Stand-in for androidx.compose.ui.Modifier.Companion under its R8 name (X.l_2): a is the empty
// modifier of the Java side (Kotlin code's is androidx.compose.ui.Modifier.Companion).
package X;

import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.List;

public class l_2 extends ui.EmptyModifier {
    public static final l_2 a = new l_2();

    @Override
    public List<Modifier.Element> getElements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
