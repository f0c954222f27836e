// Stand-in for a kotlinx collector that forwards each value to another collector.
package flow;

import coroutines.Continuation;

public class ForwardingCollector implements FlowCollector {
    private final FlowCollector downstream;

    public ForwardingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
