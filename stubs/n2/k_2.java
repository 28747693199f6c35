// Stand-in for kotlin.Lazy under its R8 name (n2.k_2).
package n2;

public interface k_2 extends kotlin.Lazy {
}
