// Stand-in for kotlin.jvm.internal.Lambda under its R8 name (C2.l_2): a function value of a given arity.
package C2;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
