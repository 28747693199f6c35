// Stand-in for androidx.compose.runtime.State under its R8 name (L.Z0_2).
package L;

public interface Z0_2 extends androidx.compose.runtime.State {
}
