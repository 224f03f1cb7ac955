/*
 * Robolectric tests for the concurrency and event plumbing: continuations that resume inline,
 * queued or through a dispatcher; shared-flow slot bookkeeping; serial and bounded task queues;
 * result and state listeners, relays and pools; and weak-reference runnables acting on view-model
 * state. FailingDispatcher lets a test collect dispatched blocks and make the dispatch check
 * throw. Steps in a test share one log list, so later checks on its size count everything earlier
 * steps added.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlumbingTest {
    /**
     * Collects dispatched blocks instead of running them, and throws the preset failure from
     * isDispatchNeeded so the test can check how dispatch errors are wrapped.
     */
    static final class FailingDispatcher extends Dispatcher {
        final List<Runnable> posted = new ArrayList<>();
        RuntimeException failure;
        @Override public boolean isDispatchNeeded(CoroutineCtx c) { if (failure != null) throw failure; return true; }
        @Override public void dispatch(CoroutineCtx c, Runnable block) { posted.add(block); }
    }

    @Test
    public void resumesInlineQueuedOrDispatched() {
        ThreadLocal<Object> local = new ThreadLocal<>();
        local.set("outside");
        CoroutineCtx ctx = new CoroutineCtx(local, "inside");
        HandlerDispatcher main = new HandlerDispatcher(new Handler(Looper.getMainLooper()), true);
        List<Object> log = new ArrayList<>();
        // The inner continuation is resumed from inside the outer one's body.
        ReusableContinuation inner = new ReusableContinuation(main, new BaseContinuation(ctx, v -> log.add("inner " + v + " " + local.get())));
        new ReusableContinuation(main, new BaseContinuation(ctx, v -> {
            log.add("outer " + v + " " + local.get());
            inner.resumeWith("b");
            return log.add("outer end");
        })).resumeWith("a");
        // The nested resume is queued on the thread's event loop rather than run inline, so outer
        // end is logged before inner b. Both bodies see the context's thread-local value, inside.
        assertEquals(List.of("outer a inside", "outer end", "inner b inside"), log);
        // Afterwards the thread-local is back to outside and the loop's use count is 0, so nothing
        // stays registered on the thread.
        assertEquals("outside", local.get());
        assertEquals(0L, ThreadLocalLoops.current().useCount);

        FailingDispatcher dispatcher = new FailingDispatcher();
        ReusableContinuation continuation = new ReusableContinuation(dispatcher, new BaseContinuation(new CoroutineCtx(null, null), log::add));
        IllegalStateException error = new IllegalStateException("x");
        // A failed result goes through dispatch, so nothing is logged until the posted block runs.
        // That block then delivers the wrapped exception as the fourth log entry.
        continuation.resumeWith(new ResultSupport(error));
        assertEquals(3, log.size());
        dispatcher.posted.get(0).run();
        assertSame(error, ResultSupport.exceptionOrNull(log.get(3)));
        assertSame(CoroutineLauncher.EMPTY_STATE, continuation.takeState());
        dispatcher.failure = new IllegalArgumentException("broken");
        // An exception from isDispatchNeeded comes out wrapped in DispatchFailure, with the
        // original exception as its cause.
        assertSame(dispatcher.failure, assertThrows(DispatchFailure.class, () -> continuation.resumeWith("v")).getCause());

        DispatchRunnable pending = new DispatchRunnable(20, new RunnableQueue(4), (Runnable) () -> log.add("ran"));
        main.handler.postDelayed(pending, 100);
        // The cancellation handler removes the delayed runnable from the handler, so after a
        // second of looper time ran is never logged and the log stays at 4 entries.
        assertSame(kotlin.Unit.INSTANCE, new SwitchFunction(0, main, pending).invoke(new java.util.concurrent.CancellationException()));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(4, log.size());
    }

    @Test
    public void slotIsClaimedOnceAndFreeingResumesWaiters() {
        SharedFlowState flow = new SharedFlowState();
        SegmentTracker first = new SegmentTracker();
        SegmentTracker second = new SegmentTracker();
        flow.slots = new FlowSlot[] {first, second};
        flow.replayIndex = 3;
        flow.minCollectorIndex = 5;
        // A slot can be claimed only once. The claim records replayIndex 3, which lowers
        // minCollectorIndex from 5 to 3.
        assertTrue(first.allocateLocked(flow));
        assertFalse(first.allocateLocked(flow));
        assertEquals(3, flow.minCollectorIndex);
        flow.replayIndex = 6;
        assertTrue(second.allocateLocked(flow));
        SuspendedCall waiter = new PendingCall();
        flow.waiters.add(waiter);
        // Freeing first hands back the waiters to resume, and the minimum rises to 6, the index
        // the second slot claimed.
        assertArrayEquals(new SuspendedCall[] {waiter}, first.freeLocked(flow));
        assertEquals(6, flow.minCollectorIndex);
    }

    @Test
    public void queuesRunInOrderPastFailuresAndOverflow() {
        List<Runnable> pending = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        TaskQueue serial = new TaskQueue(pending::add);
        // The first task throws when run, yet the second still runs afterwards, so a failure does
        // not stall the serial queue.
        serial.execute(() -> { throw new IllegalStateException("boom"); });
        serial.execute(() -> ran.add("second"));
        assertThrows(IllegalStateException.class, () -> pending.get(0).run());
        pending.get(1).run();
        RunnableQueue bounded = new RunnableQueue(1);
        // With a bound of 1, b is queued while a runs and runs after a finishes, while c finds the
        // queue full and is dropped.
        bounded.execute(() -> { bounded.execute(() -> ran.add("b")); bounded.execute(() -> ran.add("c")); ran.add("a"); });
        assertEquals(List.of("second", "a", "b"), ran);
        GuardState guard = new GuardState();
        guard.changed.add("k");
        // The task sees guard.changed already emptied and guard.lock held, which gives the entry
        // true true.
        new SyncedRunner(new GuardState(), guard, Runnable::run).execute(() -> ran.add(guard.changed.isEmpty() + " " + Thread.holdsLock(guard.lock)));
        assertEquals("true true", ran.get(3));
    }

    @Test
    public void resultsStatesRelaysAndPoolsReachTheirListeners() {
        List<Runnable> executor = new ArrayList<>();
        List<Object> got = new ArrayList<>();
        TaskResult result = new TaskResult();
        result.addChild(new ChildTask(executor::add, r -> got.add(((TaskResult) r).value)));
        // The child runs through its executor, so nothing arrives until that task runs, and
        // setting a result a second time throws.
        result.setResult("v", null);
        assertTrue(got.isEmpty());
        executor.get(0).run();
        assertThrows(IllegalStateException.class, () -> result.setResult("again", null));
        StateStore store = new StateStore(1, new LooperRunner(Looper.getMainLooper()), Runnable::run);
        StateListener listener = got::add;
        store.addListener(listener, Runnable::run);
        // The update maps 1 to 10, and the new value reaches the listener only after the main
        // looper runs.
        store.update(s -> (Integer) s * 10);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AudioEvent event = new AudioEvent(1);
        ListenerRelay.dispatch(List.of(new ListenerRelay(new Relay(got::add), Runnable::run)), event);
        EventSink sink = new EventSink();
        new DispatchRunnable(99, sink, new SinkEvent(2, "d")).run();
        assertEquals(List.of("v", 10, event), got);
        assertEquals("d", sink.events.get(0).data);
        GalleryGridAdapter grid = new GalleryGridAdapter() {
            @Override public int getItemViewType(int position) { return 0; }
            @Override public RecyclerHolder onCreateViewHolder(android.view.ViewGroup parent, int type) { return new ItemHolder(new android.view.View(parent.getContext())); }
            @Override public void onBindViewHolderWithPayloads(RecyclerHolder holder, int position, List payloads) { got.add(position + " " + payloads.size()); }
        };
        grid.items = List.of("x", "y");
        androidx.recyclerview.widget.RecyclerView view = new androidx.recyclerview.widget.RecyclerView(RuntimeEnvironment.getApplication());
        view.setAdapter(grid);
        // Dispatching for the holder at position 1 rebinds it with one payload.
        new DispatchRunnable(26, grid, view.holders.get(1)).run();
        assertEquals("1 1", got.get(got.size() - 1));
        EventQueue pool = new EventQueue() {};
        // The pool keeps at most 20 objects, so the 21st offer is not kept.
        for (int i = 0; i < 21; i++) pool.offer(new Poolable() {});
        assertEquals(20, ((java.util.ArrayDeque) pool.queue).size());
        LoaderSource source = new LoaderSource() {};
        assertSame(source, ((TypedLoader) new EventQueue(source) {}.create(new ItemRegistry())).source);
    }

    @Test
    public void holdersWeakRunnablesAndLiveValues() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Creating the holder registers it with the helper, and the fallback runnable finishes the
        // activity.
        CallbackHolder holder = new CallbackHolder(new CallbackHost(activity));
        assertEquals(List.of(holder), holder.helper.callbacks);
        ((Runnable) holder.helper.fallback).run();
        assertTrue(activity.isFinishing());
        ViewModelState model = new ViewModelState();
        model.primaryPending = model.secondaryPending = true;
        // With 1 the runnable clears only primaryPending; with 2 it clears secondaryPending.
        new WeakTargetRunnable(model, 1).run();
        assertTrue(model.secondaryPending && !model.primaryPending);
        new WeakTargetRunnable(model, 2).run();
        assertFalse(model.secondaryPending);
        Cleanable prompt = new Cleanable(new PromptModel(new CoroutineScopes(0), null));
        // Running the runnable on the cleanable drops the prompt's event holder.
        new WeakTargetRunnable(prompt).run();
        assertNull(prompt.state.events);
        // messageData stays null until the first setMessage creates it.
        assertNull(model.messageData);
        model.setMessage("now");
        assertEquals("now", model.messageData.getValue());
        // setProgress from a worker thread posts to the main looper, so the value stays null until
        // the looper is idled.
        Thread worker = new Thread(() -> model.setProgress(5));
        worker.start();
        worker.join();
        assertNull(model.progressData.getValue());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, model.progressData.getValue());
    }
}
