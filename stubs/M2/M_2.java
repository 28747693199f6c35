// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name (M2.M_2): a is Default, b is IO.
package M2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class M_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private M_2() {
    }
}
