// Stand-in for kotlinx.coroutines.CoroutineScope (app.util.coroutines.CoroutineScope).
package app.util.coroutines;

public interface CoroutineScope extends M2.C_2 {
}
