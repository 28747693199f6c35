// Stand-in for a kotlinx flow under an R8 name (P2.e_2): f(collector, continuation) is collect.
package P2;

public interface e_2 extends f_2 {
}
