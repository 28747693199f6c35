// Stand-in for androidx.datastore.preferences.core.Preferences.Key under its R8 name (q1.d_2): it
// holds the real key of that name.
package q1;

import androidx.datastore.preferences.core.Preferences;

public class d_2 {
    public final Preferences.Key key;

    public d_2(String name) {
        this.key = new Preferences.Key(name);
    }

    public final String getName() {
        return key.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && key.equals(((d_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
