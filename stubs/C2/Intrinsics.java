// Stand-in for kotlin.jvm.internal.Intrinsics (C2.Intrinsics): the members of C2.k_2.
package C2;

public final class Intrinsics extends k_2 {
    private Intrinsics() {
    }
}
