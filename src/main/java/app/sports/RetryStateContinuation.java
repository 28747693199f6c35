package app.sports;

/**
 * Continuation state of a suspended SettingsRepository.retryState call.
 */
public final class RetryStateContinuation extends u2.c_2 {
    public RetryStateContinuation(SettingsRepository owner, u2.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public int state;
    public Object result;
    public final SettingsRepository owner;

    @Override
    public final Object q(Object result) {
        // Saved before retryState is re-entered, since the call gets only this object and null.
        this.result = result;
        // mark the call as resumed
        this.state |= 0x80000000;
        return this.owner.retryState((Object) null, this);
    }
}
