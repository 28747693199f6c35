// Stand-in for kotlinx.coroutines.CoroutineScope (M2.CoroutineScope).
package M2;

public interface CoroutineScope extends C_2 {
}
