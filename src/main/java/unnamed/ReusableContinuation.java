/*
 * Wraps a continuation so it can be resumed on a dispatcher. resumeWith turns the value into a
 * plain result or a failure record. If the dispatcher wants to dispatch, it stores that record and
 * hands itself to the dispatcher, and takeState later yields the stored value. Otherwise it
 * resumes inline on the current thread's loop, or queues itself on that loop's unconfined deque
 * when the loop's use count is at or above 2^32. The result field is the state passed between
 * resumeWith and takeState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReusableContinuation extends DispatchedWork implements Resumable, StackFrame {
    public static final AtomicReferenceFieldUpdater reusableUpdater;

    static {
        // The updater gives atomic access to the volatile field below by name, so the field name
        // must match this string exactly.
        reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");
    }

    private volatile Object _reusableCancellableContinuation$volatile;
    public final BaseContinuation continuation;
    public final Dispatcher dispatcher;
    public Object result;
    public final Object countOrElement;

    public ReusableContinuation(Dispatcher dispatcher, BaseContinuation continuation) {
        // The base starts with resume mode -1. resumeWith sets it to 0 before dispatching or
        // queuing.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.result = CoroutineLauncher.EMPTY_STATE;
        // The thread-context elements are computed once from the wrapped continuation's context
        // and reused on every inline resume.
        this.countOrElement = ThreadContexts.threadContextElements(getContext());
    }

    @Override
    public final StackFrame getCallerFrame() {
        return this;
    }

    @Override
    public final Resumable getDelegate() {
        return this.continuation;
    }

    @Override
    public final CoroutineCtx getContext() {
        return this.continuation.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        try {
            // A value holding an exception becomes a FailedResult with flag false. Other values
            // are stored as they are.
            Throwable exception = ResultSupport.exceptionOrNull(value);
            Object obj;
            if (exception == null) {
                obj = value;
            } else {
                obj = new FailedResult(exception, false);
            }
            Dispatcher dispatcher = this.dispatcher;
            BaseContinuation continuation = this.continuation;
            CoroutineCtx context = continuation.getContext();
            boolean dispatchNeeded;
            // A throw from isDispatchNeeded is wrapped with the dispatcher and context before it
            // propagates.
            try {
                dispatchNeeded = dispatcher.isDispatchNeeded(context);
            } catch (Throwable th) {
                throw new DispatchFailure(th, dispatcher, context);
            }
            if (dispatchNeeded) {
                // The result must be stored before dispatching, because the dispatched run reads
                // it through takeState.
                this.result = obj;
                this.resumeMode = 0;
                CoroutineLauncher.safeDispatch(dispatcher, continuation.getContext(), this);
                return;
            }
            Loop loop = ThreadLocalLoops.current();
            // At or above 2^32, the value is queued on the loop's deque, created on first use,
            // instead of running on the current stack.
            if (loop.useCount >= 4294967296L) {
                this.result = obj;
                this.resumeMode = 0;
                TaskDeque queue = loop.unconfinedQueue;
                if (queue == null) {
                    queue = new TaskDeque();
                    loop.unconfinedQueue = queue;
                }
                queue.addLast(this);
                return;
            }
            // The inline path raises the use count first. Every exit then lowers it once,
            // including when handleFatalException itself throws.
            loop.incrementUseCount(true);
            try {
                CoroutineCtx context2 = continuation.getContext();
                Object oldValue = ThreadContexts.updateThreadContext(context2, this.countOrElement);
                try {
                    // The continuation receives the original value, not the wrapped result, with
                    // the thread context swapped in and restored afterwards even if it throws.
                    continuation.resumeWith(value);
                } finally {
                    ThreadContexts.restoreThreadContext(context2, oldValue);
                }
                // After resuming, drains the loop's pending work until processNext reports none
                // left.
                while (loop.processNext()) {
                }
            } catch (Throwable th2) {
                try {
                    handleFatalException(th2);
                } catch (Throwable th3) {
                    loop.decrementUseCount();
                    throw th3;
                }
            }
            loop.decrementUseCount();
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object takeState() {
        // Each stored value can be taken only once, because the field is reset to EMPTY_STATE
        // after the read.
        Object obj = this.result;
        this.result = CoroutineLauncher.EMPTY_STATE;
        return obj;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + CoroutineLauncher.toDebugString(this.continuation) + "]";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
