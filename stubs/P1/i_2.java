// Stand-in for Coil's StrongMemoryCache under its R8 name (P1.i_2): a get, b trimMemory, c clear,
// g set. The headless renderer loads no images (see app.nova).
package P1;

public interface i_2 {
    c_2 a(b_2 key);

    void b(int level);

    void c();

    void g(b_2 key, android.graphics.Bitmap bitmap, java.util.Map<String, Object> extras);
}
