package app.sports;

/**
 * Preference edit that writes {@code text} under the store's playlist source key.
 */
public final class PutStringJob extends u2.i_2 implements B2.e_2 {
    public final PreferenceKeys store;
    /**
     * Holds the text that is stored; the key used is store.playlistSourceKey.
     */
    public final String text;
    public Object value;

    /**
     * Creates the preference writer.
     *
     * @param keys the keys of the preference store.
     * @param text the string to write.
     * @param continuation the coroutine continuation.
     */
    public PutStringJob(PreferenceKeys keys, String text, s2.d_2 continuation) {
        super(2, continuation);
        this.store = keys;
        this.text = text;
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
        return ((PutStringJob) k((q1.b_2) prefs, (s2.d_2) continuation)).q(n2.n_2.a);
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
        // A new job per run keeps that run's preferences in its own value field, while store and
        // text are shared.
        PutStringJob putStringJob = new PutStringJob(this.store, this.text, continuation);
        putStringJob.value = value;
        return putStringJob;
    }

    /**
     * Writes the string into the preferences.
     *
     * @param result the result passed on resumption.
     * @return Unit.
     */
    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        ((q1.b_2) this.value).e(this.store.playlistSourceKey, this.text);
        return n2.n_2.a;
    }
}
