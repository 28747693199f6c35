// Stand-in for kotlinx.coroutines.flow.StateFlow under its R8 name (P2.a0_2).
package P2;

public interface a0_2 extends kotlinx.coroutines.flow.StateFlow {
}
