// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its R8 name (Q2.A_2): it emits
// into the collector it wraps; r() releases the frame.
package Q2;

public final class A_2 extends u2.c_2 implements P2.g {
    private final P2.g collector;

    public A_2(P2.g collector, kotlin.coroutines.CoroutineContext context) {
        super(null);
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return collector.emit(value, continuation);
    }

    @Override
    public Object q(Object result) {
        return result;
    }
}
