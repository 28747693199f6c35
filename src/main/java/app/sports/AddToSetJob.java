package app.sports;

import java.util.Set;

/**
 * Preference edit that adds the source's two parts, joined by the store's separator, to the store's string set.
 */
public final class AddToSetJob extends u2.i_2 implements B2.e_2 {
    public final PreferenceKeys store;
    /**
     * The entry to add; the preference keys live in store.
     */
    public final LineupSource source;
    public Object value;

    /**
     * Creates the preference writer.
     *
     * @param keys the keys of the preference store.
     * @param source the entry to add.
     * @param continuation the coroutine continuation.
     */
    public AddToSetJob(PreferenceKeys keys, LineupSource source, s2.d_2 continuation) {
        super(2, continuation);
        this.store = keys;
        this.source = source;
    }

    /**
     * Runs the edit on the given preferences.
     *
     * @param prefs the mutable preferences.
     * @param continuation the coroutine continuation.
     * @return Unit.
     */
    @Override
    public final Object e(Object prefs, Object continuation) {
        return ((AddToSetJob) k((q1.b_2) prefs, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    /**
     * Creates this lambda with the supplied receiver value.
     *
     * @param value the receiver value.
     * @param continuation the coroutine continuation.
     * @return the created lambda object.
     */
    @Override
    public final s2.d_2 k(Object value, s2.d_2 continuation) {
        AddToSetJob addToSetJob = new AddToSetJob(this.store, this.source, continuation);
        addToSetJob.value = value;
        return addToSetJob;
    }

    /**
     * Adds the entry to the stored set; a missing set counts as empty.
     *
     * @param result the result passed on resumption.
     * @return Unit.
     */
    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        q1.b_2 mutablePrefs = (q1.b_2) this.value;
        PreferenceKeys keys = this.store;
        // A missing set is treated as empty, so the first add creates a one-entry set.
        Set set = (Set) mutablePrefs.c(keys.localSourcesKey);
        if (set == null) {
            set = o2.w_2.d;
        }
        LineupSource source = this.source;
        // The entry is first, separator, second; with first "a", second "b" and separator "|" it
        // is "a|b". Neither part may contain the separator, or the stored entry cannot be split
        // back into the same two parts.
        mutablePrefs.e(keys.localSourcesKey, o2.D_2.O(set, source.first + keys.separator + source.second));
        return n2.n_2.a;
    }
}
