// Stand-in for okhttp3.ConnectionPool under its R8 name (C.f0_2), with its keep-alive time. No
// connection is made through it, so it stays plain.
package C;

import java.util.concurrent.TimeUnit;

public final class f0_2 {
    public f0_2(int keepAlive, TimeUnit unit) {
    }
}
