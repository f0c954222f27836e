// Stand-in for kotlinx's CancellableContinuation: a continuation that can be resumed once.
package cancellable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface CancellableContinuation extends Continuation<Object> {
    @Override
    default CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
