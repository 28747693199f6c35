package app.sports;

/**
 * The flow an AppPrefs value is read from again whenever the profile changes: kind 0 the hidden
 * channels, any other kind the channel renames.
 */
public final class DerivedLambda extends u2.i_2 implements B2.e_2 {
    public final AppPrefs prefs;
    public final int kind;

    public DerivedLambda(s2.d_2 continuation, AppPrefs prefs, int kind) {
        super(2, continuation);
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object e(Object profileId, Object continuation) {
        return ((DerivedLambda) k(profileId, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object profileId, s2.d_2 continuation) {
        return new DerivedLambda(continuation, this.prefs, this.kind);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        return this.kind == 0 ? this.prefs.hiddenChannelsSource : this.prefs.channelRenamesSource;
    }
}
