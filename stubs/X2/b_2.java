// Stand-in for okhttp3.internal.Util under its R8 name (X2.b_2): b is checkDuration, a duration in ms.
package X2;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return (int) unit.toMillis(duration);
    }
}
