// Stand-in for kotlin.jvm.internal.FunctionReference (app.util.CallbackHolder): a reference to a
// method, the real FunctionReferenceImpl.
package app.util;

public abstract class CallbackHolder extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected CallbackHolder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
