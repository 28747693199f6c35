// Stand-in for kotlin.jvm.internal.Lambda (support.LambdaBase).
package support;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
