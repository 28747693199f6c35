// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name (B0.e_2).
package B0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
