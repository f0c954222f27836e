// Stand-in for a kotlinx filtering collector: passes each value on to the downstream collector, counting them.
package flow;

import com.google.android.gms.internal.ads.vw0;

import coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public class FilteringCollector implements FlowCollector {
    public final Ref.IntRef count;
    public final FlowCollector downstream;
    public final vw0 filter;

    public FilteringCollector(Ref.IntRef count, FlowCollector downstream, vw0 filter) {
        this.count = count;
        this.downstream = downstream;
        this.filter = filter;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        count.element++;
        return downstream.emit(value, continuation);
    }
}
