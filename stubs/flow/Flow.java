// Stand-in for kotlinx Flow: sends its values to a collector.
package flow;

import coroutines.Continuation;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
