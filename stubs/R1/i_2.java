// Stand-in for Coil's ImageRequest under its R8 name (R1.i_2): its context (a), whether hardware
// bitmaps are allowed (k), the memory-cache policy (n, d: reads allowed) and the parameters (x, d:
// the entries).
package R1;

public final class i_2 {
    public final android.content.Context a;
    public final boolean k;
    public final Policy n;
    public final Parameters x;

    public i_2(android.content.Context context, boolean allowHardware, Policy memoryCachePolicy, Parameters parameters) {
        a = context;
        k = allowHardware;
        n = memoryCachePolicy;
        x = parameters;
    }

    public static final class Policy {
        public final boolean d;

        public Policy(boolean readEnabled) {
            d = readEnabled;
        }
    }

    public static final class Parameters {
        public final java.util.Map d;

        public Parameters(java.util.Map entries) {
            d = entries;
        }
    }
}
