// Stand-in for androidx.compose.runtime.CompositionLocalMap (runtime.LocalsMap).
package runtime;

public interface LocalsMap extends L.m0_2 {
}
