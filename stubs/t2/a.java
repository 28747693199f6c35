// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name (t2.a).
package t2;

public final class a {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
