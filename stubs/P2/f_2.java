// Stand-in for kotlinx.coroutines.flow.Flow under its R8 name (P2.f_2): f(collector, continuation) is collect.
package P2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends kotlinx.coroutines.flow.Flow {
    Object f(g collector, s2.d_2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return f(g.of(collector), s2.d_2.of(continuation));
    }
}
