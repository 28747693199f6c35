/*
 * Writes the held string under the prefs' marketZip key into a preferences object: e builds a
 * fresh copy through k that holds the given preferences and continuation, then runs q on that
 * copy, which stores the value and returns n2.n_2.a.
 */
package app.sports;

/** Preference edit that writes the given string as the market ZIP code (AppPrefs.saveString). */
public final class SaveStringLambda extends u2.i_2 implements B2.e_2 {
    public final AppPrefs prefs;
    public final String value;
    public Object preferences;

    public SaveStringLambda(AppPrefs prefs, String value, s2.d_2 continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.value = value;
    }

    @Override
    public final Object e(Object preferences, Object continuation) {
        return ((SaveStringLambda) k(preferences, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object preferences, s2.d_2 continuation) {
        SaveStringLambda edit = new SaveStringLambda(this.prefs, this.value, continuation);
        // The preferences go onto the new copy, not onto this instance, so every call to e gets
        // its own copy.
        edit.preferences = preferences;
        return edit;
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        ((q1.b_2) this.preferences).e(this.prefs.marketZip, this.value);
        return n2.n_2.a;
    }
}
