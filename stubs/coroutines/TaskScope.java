// Stand-in for kotlinx.coroutines.CoroutineScope (coroutines.TaskScope).
package coroutines;

public interface TaskScope extends M2.C_2 {
}
