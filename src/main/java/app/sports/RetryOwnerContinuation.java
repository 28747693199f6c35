/*
 * Stores the resumed result and sets the top bit of state before calling
 * SettingsRepository.retryOwner again with this object, so that call can tell a resumption from a
 * first entry.
 */
package app.sports;

/**
 * Continuation state of a suspended SettingsRepository.retryOwner call.
 */
public final class RetryOwnerContinuation extends u2.c_2 {
    public int state;
    public Object result;
    public SettingsRepository cachedOwner;
    public final SettingsRepository owner;

    public RetryOwnerContinuation(SettingsRepository owner, u2.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // mark the call as resumed
        this.state |= 0x80000000;
        return this.owner.retryOwner((Object) null, this);
    }
}
