// Stand-in for kotlinx FlowCollector: receives each value of a flow.
package flow;

import coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
