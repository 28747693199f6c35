// Stand-in for kotlin.jvm.internal.Ref.LongRef under its R8 name (C2.u): field d; the int is R8's kind.
package C2;

public final class u {
    public final int kind;
    public long d;

    public u(int kind) {
        this.kind = kind;
    }
}
