// Stand-in for the R8-merged class of Composer.Empty and StructuralEqualityPolicy
// (runtime.ComposeMarker). Each instance compares values as structuralEqualityPolicy() does;
// the one in L.l_2.a is also the Java side's Empty marker.
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class ComposeMarker implements SnapshotMutationPolicy, EmptyMarker {
    public static final ComposeMarker structuralPolicy = new ComposeMarker();

    protected ComposeMarker() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return SnapshotStateKt.structuralEqualityPolicy().equivalent(a, b);
    }

    /** The real policy for a policy the Java side passes (ComposeMarker stands for the structural one). */
    public static SnapshotMutationPolicy real(Object policy) {
        return policy instanceof ComposeMarker || policy == null ? SnapshotStateKt.structuralEqualityPolicy()
                : (SnapshotMutationPolicy) policy;
    }
}
