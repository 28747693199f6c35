// Stand-in for an R8 string-concatenation outline (app.ui.bridge.BridgeUtils.key): prefix + a + sep + b.
package app.ui.bridge;

public final class BridgeUtils {
    private BridgeUtils() {
    }

    public static String key(int a, int b, String prefix, String sep) {
        return prefix + a + sep + b;
    }
}
