// Stand-in for kotlin.coroutines.Continuation (app.util.coroutines.Continuation).
package app.util.coroutines;

public interface Continuation extends s2.d_2 {
}
