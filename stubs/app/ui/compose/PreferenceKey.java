// Stand-in for androidx.datastore.preferences.core.Preferences.Key (app.ui.compose.PreferenceKey).
package app.ui.compose;

public class PreferenceKey extends q1.d_2 {
    public PreferenceKey(String name) {
        super(name);
    }
}
