/*
 * Runs as a suspendable state machine. e builds a fresh copy through k and starts it with q, which
 * calls onSend with the trimmed text of input and then writes the outcome into the shared state
 * holders.
 */
package app.player;

/**
 * Mails a sign-in code to the e-mail typed (input) through onSend, a suspend (e-mail) -> whether
 * it went. When it went the form asks for the code (loginMethod "code"); else the error says so.
 */
public final class SendEmailCodeTask extends u2.i_2 implements B2.e_2 {
    public final B2.e_2 onSend;
    public final L.b0_2 input, loginMethod, errorMessage, isSubmitting;
    /**
     * Resume point: 0 before onSend is called, 1 once it has been called.
     */
    public int label;

    public SendEmailCodeTask(B2.e_2 onSend, L.b0_2 input, L.b0_2 loginMethod, L.b0_2 errorMessage,
            L.b0_2 isSubmitting, s2.d_2 continuation) {
        super(2, continuation);
        this.onSend = onSend;
        this.input = input;
        this.loginMethod = loginMethod;
        this.errorMessage = errorMessage;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SendEmailCodeTask) k(scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new SendEmailCodeTask(onSend, input, loginMethod, errorMessage, isSubmitting, completion);
    }

    @Override
    public final Object q(Object result) {
        Object coroutineSuspended = t2.a.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                d0.d_2.M(result);
                // Set before the call so that, if onSend suspends, the later resume enters case 1
                // carrying onSend's result.
                label = 1;
                result = onSend.e(((String) input.getValue()).trim(), this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                d0.d_2.M(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only a Boolean true counts as sent; false, null or any other value shows the error.
        if (Boolean.TRUE.equals(result)) {
            loginMethod.setValue("code");
        } else {
            errorMessage.setValue("No account signs in with that e-mail.");
        }
        // Cleared on both outcomes, after either the login method or the error has been set.
        isSubmitting.setValue(false);
        return n2.n_2.a;
    }
}
