// Stand-in for kotlinx.coroutines.flow.FlowCollector under its R8 name (P2.g).
package P2;

public interface g extends kotlinx.coroutines.flow.FlowCollector {
    static g of(kotlinx.coroutines.flow.FlowCollector collector) {
        if (collector == null || collector instanceof g) {
            return (g) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
