// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key under its R8 name (M2.z_2).
package M2;

public final class z_2 {
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key d = kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private z_2() {
    }
}
