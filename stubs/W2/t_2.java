// Stand-in for okhttp3.OkHttpClient under its R8 name (W2.t_2): the client of a builder's settings.
// No request is made through it, so it stays plain.
package W2;

public final class t_2 {
    public t_2(s_2 builder) {
    }
}
