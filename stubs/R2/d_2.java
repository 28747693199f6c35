// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name (R2.d_2): the scope
// rememberCoroutineScope() gives; M2.C_2.of(scope) shows a real scope under this name.
package R2;

public interface d_2 extends Preferences {
}
