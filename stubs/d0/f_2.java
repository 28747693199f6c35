// Stand-in for an R8-merged holder of statics (d0.f_2): compareValues (o).
package d0;

public final class f_2 {
    private f_2() {
    }

    public static int o(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
