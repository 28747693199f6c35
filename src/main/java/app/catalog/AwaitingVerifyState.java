/*
 * Immutable auth state that holds the email address waiting for verification. Two instances are
 * equal exactly when C2.k_2.a accepts their email values, and the hash is the email's own hash.
 */
package app.catalog;

import app.player.Messages;

public final class AwaitingVerifyState implements AuthState {
    public final String email;

    public AwaitingVerifyState(String email) {
        C2.k_2.e("email", email);
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AwaitingVerifyState)) return false;
        final var awaitingVerifyState = (AwaitingVerifyState) other;
        if (!C2.k_2.a(this.email, awaitingVerifyState.email)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if email is null.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form AwaitingVerify(email=...), with Messages.appendField adding
        // the value and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("AwaitingVerify(email=");
        return Messages.appendField(stringBuilder, this.email, ")");
    }
}
