// Stand-in for kotlin.jvm.functions.Function1 under its R8 name (B2.c_2).
package B2;

public interface c_2 extends Function1 {
}
