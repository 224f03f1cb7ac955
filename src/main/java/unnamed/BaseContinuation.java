package unnamed;

public final class BaseContinuation implements Resumable
{
    public final CoroutineCtx context;
    public final mb0 body;

    public BaseContinuation(final CoroutineCtx context, final mb0 body) {
        this.context = context;
        this.body = body;
    }

    @Override
    public CoroutineCtx getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(final Object value) {
        this.body.a(value);
    }
}
