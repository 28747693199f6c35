// Stand-in for androidx.compose.ui.Modifier under its R8 name (X.o_2): i(other) is then(other).
package X;

public interface o_2 extends androidx.compose.ui.Modifier {
    @Override
    o_2 then(androidx.compose.ui.Modifier other);

    default o_2 i(androidx.compose.ui.Modifier other) {
        return then(other);
    }
}
