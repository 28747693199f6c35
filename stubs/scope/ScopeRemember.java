// Stand-in for the R8 outline inside rememberCoroutineScope (scope.ScopeRemember): remembers the
// scope in a ScopeCanceller.
package scope;

public final class ScopeRemember {
    private ScopeRemember() {
    }

    public static Object remember(Object scope, Object composer) {
        runtime.ScopeCanceller canceller = new runtime.ScopeCanceller((kotlinx.coroutines.CoroutineScope) scope);
        L.p_2.unwrap(composer).updateRememberedValue(canceller);
        return canceller;
    }
}
