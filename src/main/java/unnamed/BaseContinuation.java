/*
 * Adapts a function into a Resumable. getContext returns the context given at construction, and
 * resumeWith passes the result straight to the function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BaseContinuation implements Resumable
{
    public final CoroutineCtx context;
    public final Function1 body;

    public BaseContinuation(final CoroutineCtx context, final Function1 body) {
        this.context = context;
        this.body = body;
    }

    @Override
    public CoroutineCtx getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(final Object value) {
        this.body.invoke(value);
    }
}
