// Stand-in for Coil's WeakMemoryCache under its R8 name (P1.j_2): a get, d set.
package P1;

public interface j_2 {
    c_2 a(b_2 key);

    void d(b_2 key, android.graphics.Bitmap bitmap, java.util.Map<String, Object> extras, int size);
}
