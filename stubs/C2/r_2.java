// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name (C2.r_2): field d.
package C2;

public final class r_2 {
    public boolean d;
}
