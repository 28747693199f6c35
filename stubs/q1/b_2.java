// Stand-in for androidx.datastore.preferences.core.MutablePreferences under its R8 name (q1.b_2):
// c(key) is get, e(key, value) is set, on the real preferences it wraps.
package q1;

import androidx.datastore.preferences.core.MutablePreferences;

public class b_2 {
    public final MutablePreferences real;

    public b_2(MutablePreferences real) {
        this.real = real;
    }

    public final Object c(d_2 key) {
        return real.get(key.key);
    }

    public final void e(d_2 key, Object value) {
        real.set(key.key, value);
    }
}
