// Stand-in for kotlin.coroutines.CoroutineContext under its R8 name (s2.i_2).
package s2;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
