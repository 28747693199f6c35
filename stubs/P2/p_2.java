// Stand-in for a kotlinx flow under an R8 name (P2.p_2): the source flow of a channel-flow operator.
package P2;

public interface p_2 extends f_2 {
}
