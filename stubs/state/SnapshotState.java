// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (state.SnapshotState).
package state;

public final class SnapshotState {
    private SnapshotState() {
    }

    public static int updateChangedFlags(int flags) {
        return L.d_2.g0(flags);
    }
}
