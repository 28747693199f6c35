// Stand-in for androidx.datastore.preferences.core.MutablePreferences (app.ui.compose.PreferenceScope).
package app.ui.compose;

import androidx.datastore.preferences.core.MutablePreferences;

public class PreferenceScope extends q1.b_2 {
    public PreferenceScope(MutablePreferences real) {
        super(real);
    }

    public final Object get(PreferenceKey key) {
        return c(key);
    }

    public final void set(PreferenceKey key, Object value) {
        e(key, value);
    }
}
