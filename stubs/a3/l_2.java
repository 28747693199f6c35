// Stand-in for OkHttp's RealConnectionPool under its R8 name (a3.l_2); the app's HTTP goes through
// java.net, so nothing is pooled.
package a3;

public final class l_2 {
    public l_2(Z2.e_2 taskRunner, int maxIdleConnections, java.util.concurrent.TimeUnit unit) {
    }
}
