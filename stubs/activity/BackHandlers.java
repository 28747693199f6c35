// Stand-in for androidx.activity.compose.BackHandler (activity.BackHandlers), arguments as the call sites write them.
package activity;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(int changed, int mask, kotlin.jvm.functions.Function0 onBack, Object composer, boolean enabled) {
        e3.d_2.a(changed, mask, onBack, composer, enabled);
    }
}
