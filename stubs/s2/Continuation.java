// Stand-in for kotlin.coroutines.Continuation (s2.Continuation).
package s2;

public interface Continuation extends d_2 {
}
