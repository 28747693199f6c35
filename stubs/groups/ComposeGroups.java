// Stand-in for an R8 outline of composer end calls (groups.ComposeGroups): end(b) for each flag in order.
package groups;

public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static void endLayout(Object composer, boolean first, boolean second, boolean third) {
        L.p_2 c = L.p_2.of(composer);
        c.end(first);
        c.end(second);
        c.end(third);
    }
}
