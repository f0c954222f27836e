// Stand-in for Kotlin's SuspendLambda base: a continuation of some arity that runs invokeSuspend when resumed and passes a finished result to its completion.
package coroutinebase;

public abstract class SuspendBlock implements coroutine.Continuation {
    public final int arity;
    public final coroutine.Continuation completion;

    public SuspendBlock(int arity, coroutine.Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object out = invokeSuspend(result);
        if (completion != null && out != coroutinestate.CoroutineMarker.COROUTINE_SUSPENDED) {
            completion.resumeWith(out);
        }
    }
}
