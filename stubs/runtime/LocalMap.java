// Stand-in for androidx.compose.runtime.CompositionLocalMap (runtime.LocalMap).
package runtime;

public interface LocalMap extends L.m0_2 {
}
