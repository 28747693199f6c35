/*
 * Validates a sign-in form and hands one of two tasks to M2.E_2.v, with api as its first argument:
 * SendEmailCodeTask on the "email" path and VerifyCodeTask otherwise. isSubmitting guards
 * re-entry, and it is set to true only after validation passes, just before the task that receives
 * it is built. errorMessage is cleared at the start of each attempt and set when validation fails.
 */
package app.player;

import B2.c_2;
import B2.e_2;
import B2.f_2;
import L.b0_2;

public final class SignInSubmitter implements B2.a {
    public final M2.C_2 api;
    public final b0_2 input, code;
    public final c_2 onSend;
    public final e_2 onSuccess;
    public final e_2 onSignedIn;
    public final f_2 onVerify;
    public final b0_2 isSubmitting, errorMessage, loginMethod, pendingEmail;

    public SignInSubmitter(M2.C_2 api, b0_2 isSubmitting,
                           b0_2 errorMessage, b0_2 loginMethod, b0_2 input,
                           e_2 onSuccess, b0_2 code,
                           f_2 onVerify, c_2 onSend, e_2 onSignedIn,
                           b0_2 pendingEmail) {
        this.api = api;
        this.isSubmitting = isSubmitting;
        this.errorMessage = errorMessage;
        this.loginMethod = loginMethod;
        this.input = input;
        this.onSuccess = onSuccess;
        this.code = code;
        this.onVerify = onVerify;
        this.onSend = onSend;
        this.onSignedIn = onSignedIn;
        this.pendingEmail = pendingEmail;
    }

    @Override
    public final Object a() {
        String error;
        // While isSubmitting is true the method returns at once and leaves errorMessage as it is.
        if (((Boolean) this.isSubmitting.getValue()).booleanValue()) {
            return n2.n_2.a;
        }
        this.errorMessage.setValue(null);
        if (C2.k_2.a((String) this.loginMethod.getValue(), "email")) {
            b0_2 valueState = this.input;
            if (!K2.k_2.o0((String) valueState.getValue(), "@", false)) {
                error = "That doesn't look like an email.";
                this.errorMessage.setValue(error);
                return n2.n_2.a;
            }
            this.isSubmitting.setValue(true);
            M2.C_2 coroutineScope = this.api;
            e_2 successCallback = this.onSuccess;
            // The task receives isSubmitting and errorMessage together with input and loginMethod.
            M2.E_2.v(coroutineScope, null, null, new SendEmailCodeTask(successCallback, valueState, loginMethod, errorMessage, isSubmitting, null), 3);
            return n2.n_2.a;
        }
        // Only the length is checked, so "12a45b" passes and "12345" fails with the message below.
        if (((String) this.code.getValue()).length() != 6) {
            error = "The code is 6 digits.";
            this.errorMessage.setValue(error);
            return n2.n_2.a;
        }
        this.isSubmitting.setValue(true);
        M2.C_2 coroutineScope2 = this.api;
        // The verify task receives all three callbacks, pendingEmail, and the same isSubmitting
        // and errorMessage.
        M2.E_2.v(coroutineScope2, null, null, new VerifyCodeTask(this.onVerify, this.onSend, this.onSignedIn, this.input, this.code, this.errorMessage, this.pendingEmail, this.loginMethod, this.isSubmitting, null), 3);
        return n2.n_2.a;
    }
}
