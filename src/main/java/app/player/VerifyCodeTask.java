/*
 * A resumable step: e builds a fresh copy through k and runs q with the unit value, so each call
 * starts at label 0. q picks the e-mail, calls onVerify and returns the suspended marker if it
 * suspends. The later resumption re-enters q at label 1 with the verdict. Both branches then clear
 * isSubmitting.
 */
package app.player;

/**
 * Checks the 6-digit code mailed to pendingEmail (else the e-mail typed, input) through onVerify, a
 * suspend (e-mail, code) -> signed in. Signed in, onSignedIn gets (e-mail, code); a wrong code is
 * cleared, the error says so and onAwait asks for the code of that e-mail again.
 */
public final class VerifyCodeTask extends u2.i_2 implements B2.e_2 {
    public final B2.f_2 onVerify;
    public final B2.c_2 onAwait;
    public final B2.e_2 onSignedIn;
    public final L.b0_2 input, code, errorMessage, pendingEmail, loginMethod, isSubmitting;
    /**
     * Kept as a field, not a local, because it is read again after onVerify resumes.
     */
    public String email;
    /**
     * This is 0 before the first run and 1 once onVerify has been called; any other value throws.
     */
    public int label;

    public VerifyCodeTask(B2.f_2 onVerify, B2.c_2 onAwait, B2.e_2 onSignedIn, L.b0_2 input, L.b0_2 code,
            L.b0_2 errorMessage, L.b0_2 pendingEmail, L.b0_2 loginMethod, L.b0_2 isSubmitting, s2.d_2 continuation) {
        super(2, continuation);
        this.onVerify = onVerify;
        this.onAwait = onAwait;
        this.onSignedIn = onSignedIn;
        this.input = input;
        this.code = code;
        this.errorMessage = errorMessage;
        this.pendingEmail = pendingEmail;
        this.loginMethod = loginMethod;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((VerifyCodeTask) k(scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new VerifyCodeTask(onVerify, onAwait, onSignedIn, input, code, errorMessage, pendingEmail, loginMethod,
                isSubmitting, completion);
    }

    @Override
    public final Object q(Object result) {
        Object coroutineSuspended = t2.a.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                d0.d_2.M(result);
                String pending = (String) pendingEmail.getValue();
                email = pending != null ? pending : ((String) input.getValue()).trim();
                // Set before the call, so a resumption lands in case 1.
                label = 1;
                result = onVerify.d(email, code.getValue(), this);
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
        // Only a Boolean true signs in; false, null or any other result takes the wrong-code
        // branch.
        if (Boolean.TRUE.equals(result)) {
            onSignedIn.e(email, code.getValue());
        } else {
            code.setValue("");
            errorMessage.setValue("That code is not right.");
            onAwait.invoke(email);
        }
        isSubmitting.setValue(false);
        return n2.n_2.a;
    }
}
