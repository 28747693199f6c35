package app.ui.bridge;

import android.net.Uri;

import app.util.CallbackHolder;
import app.util.fn.ActionCallback;

import com.emprezario.novatv.MainActivity;

/** The reference MainActivity::offerLink (kind 4): the link it is given as text opens as a Uri. */
public final class MethodRef extends CallbackHolder implements ActionCallback {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object link) {
        ((MainActivity) this.receiver).offerLink(Uri.parse((String) link));
        return n2.n_2.a;
    }
}
