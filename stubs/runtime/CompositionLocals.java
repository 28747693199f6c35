// Stand-in for androidx.compose.runtime.CompositionLocalMap (runtime.CompositionLocals).
package runtime;

public interface CompositionLocals extends L.m0_2 {
}
