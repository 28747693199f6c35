// Stand-in for kotlinx.coroutines.CoroutineScope as the settings grid names it (R2.Preferences):
// the scope the settings toggles save through.
package R2;

public interface Preferences extends M2.C_2 {
}
