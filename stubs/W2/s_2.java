// Stand-in for okhttp3.OkHttpClient.Builder under its R8 name (W2.s_2): the connection pool (b),
// the interceptors (c), retry on connection failure (f) and the call, connect, read and write
// timeouts in ms (r, s, t, u). No request is made through the clients built from it, so it stays plain.
package W2;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public C.f0_2 b;
    public final List c = new ArrayList();
    public boolean f;
    public int r;
    public int s;
    public int t;
    public int u;
}
