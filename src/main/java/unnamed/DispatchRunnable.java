/*
 * Packs many small, unrelated jobs into one Runnable. taskId picks the branch of run, and primary
 * and secondary carry that job's two operands, which the branch casts to the types it expects.
 * Some branches chain by posting a new instance: task 5 posts task 6 to a handler, and task 16
 * posts task 17 to the UI thread. The jobs include queue scheduling, player and audio event
 * relays, vault file moves and thumbnail loads, gallery list updates, export callbacks and toasts.
 * If taskId and the operand types do not match, run fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import se.arctosoft.vault.DirectoryAllFragment;
import se.arctosoft.vault.DirectoryFragment;

public final class DispatchRunnable implements Runnable
{
    /**
     * Picks the branch of run. A constructor sets it once and it never changes afterwards.
     */
    public final int taskId;
    /**
     * First operand of the chosen job. run casts it to whatever that branch needs, such as a
     * queue, fragment, player, relay or activity.
     */
    public final Object primary;
    /**
     * Second operand, usually the data the job acts on: a task, event, URI, file list or
     * exception. Its runtime type must match what the branch for taskId casts it to.
     */
    public final Object secondary;

    /**
     * Shortcut that builds a task-9 runnable. When run, it posts message as a prompt message event
     * on host's state.
     */
    public DispatchRunnable(final Cleanable host, final int kind, final CharSequence message) {
        this.taskId = 9;
        this.primary = host;
        this.secondary = message;
    }

    @Override
    public final void run() {
        final int taskId = this.taskId;
        // Starts true, and only the task 24 branch reads it. That branch clears it when no
        // discontinuity is pending or when the discontinuity leaves the position where it was.
        boolean positionChanged = true;

        switch(taskId)
        {
            case 0:
            {
                // Task 0 runs the wrapped task. The finally block still asks the queue for its
                // next task when this one throws, so the queue moves on either way.
                final TaskQueue queue = (TaskQueue) this.primary;
                final Runnable task = (Runnable) this.secondary;
                try {
                    task.run();
                }
                finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 1:
            {
                final SyncedRunner runner = (SyncedRunner) this.primary;
                final GuardedTask task = (GuardedTask) this.secondary;
                // Task 1 prepares the owner outside the lock. Resetting the guard and running the
                // task then both happen under guard.lock, so other code holding that lock never
                // sees the reset without the run.
                runner.owner.prepare();
                final GuardState guard = runner.guard;
                synchronized (guard.lock) {
                    guard.reset();
                    task.run();
                }
                return;
            }
            case 2:
            {
                final Context context = (Context) this.primary;
                final AudioInitCallback callback = (AudioInitCallback) this.secondary;
                // Task 2 stores the system audio service in a shared static before calling the
                // callback, so the callback can already read it.
                CoroutineScopes.audioManager = (AudioManager) context.getSystemService("audio");
                callback.onAudioReady();
                return;
            }
            case 3:
            {
                final AudioEventRelay relay = (AudioEventRelay) this.primary;
                final AudioEvent event = (AudioEvent) this.secondary;
                final PlayerListener listener = relay.listener;
                // Task 3 hands the event to the listener list of the relay's player.
                ListenerRelay.dispatch(listener.player.listeners, event);
                return;
            }
            case 4:
            {
                final AudioEventRelay relay = (AudioEventRelay) this.primary;
                // Task 4: the empty synchronized block returns only once no other thread holds the
                // counter set's monitor. After that, the collector event is sent with the event
                // time of the player's reading period.
                synchronized ((CounterSet) this.secondary) {}
                final PlayerListener listener = relay.listener;
                final EventCollector collector = listener.player.collector;
                collector.send(collector.eventTime((MediaPeriodId) collector.periodQueue.readingPeriod), 1013, new CollectorAction(20));
                return;
            }
            case 5:
            {
                final RoutingMonitor monitor = (RoutingMonitor) this.primary;
                // Task 5 reads the current routed output. A null device is dropped; otherwise the
                // device is passed to the monitor's handler as task 6, so the rest of the work
                // runs on that handler's thread.
                final AudioDeviceInfo routedDevice = ((AudioRouting) this.secondary).getRoutedDevice();
                if (routedDevice != null) {
                    monitor.handler.post(new DispatchRunnable(6, monitor, routedDevice));
                }
                return;
            }
            case 6:
            {
                final RoutingMonitor monitor = (RoutingMonitor) this.primary;
                final AudioDeviceInfo device = (AudioDeviceInfo) this.secondary;
                // Task 6 does nothing without a callback or a receiver. A device equal to the
                // stored one is skipped, so capabilities are recomputed only when routing moves to
                // a different device.
                if (monitor.callback != null) {
                    final CapabilitiesReceiver receiver = ((AudioOutput) monitor.host.target).receiver;
                    if (receiver != null && !device.equals(receiver.routedDevice)) {
                        receiver.routedDevice = device;
                        final Context context = receiver.context;
                        final OutputAttributes attributes = receiver.attributes;
                        final List profiles = receiver.currentProfiles();
                        // Registering a null receiver returns the current sticky HDMI plug intent
                        // without registering anything. That gives resolve the present HDMI state
                        // together with the attributes, the device and the current profiles.
                        receiver.update(OutputCapabilities.resolve(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, device, profiles));
                    }
                }
                return;
            }
            case 7:
            {
                final StateStore store = (StateStore) this.primary;
                // Task 7 writes the reducer's result back into the store before building the
                // notification, so the notification carries the new state.
                final Object state = store.state = ((StateReducer) this.secondary).apply(store.state);
                final StateNotification notification = new StateNotification(store, state, 1);
                final LooperRunner notifier = (LooperRunner) store.notifier;
                // Posting is skipped when the notifier's looper thread is no longer alive, since
                // nothing would run the notification.
                if (notifier.handler.getLooper().getThread().isAlive()) {
                    notifier.post(notification);
                }
                return;
            }
            case 8:
            {
                final Cleanable host = (Cleanable) this.primary;
                final ErrorEvent error = (ErrorEvent) this.secondary;
                final PromptModel state = host.state;
                // Tasks 8 and 9 create the event channel on first use, then post an error or a
                // message to it.
                if (state.events == null) {
                    state.events = new EventChannel();
                }
                state.events.postError(error);
                return;
            }
            case 9:
            {
                final Cleanable host = (Cleanable) this.primary;
                final CharSequence message = (CharSequence) this.secondary;
                final PromptModel state = host.state;
                if (state.events == null) {
                    state.events = new EventChannel();
                }
                state.events.postMessage(message);
                return;
            }
            case 10:
            {
                final BaseTask task = (ChildTask) this.primary;
                final TaskResult result = (TaskResult) this.secondary;
                // Task 10 delivers the result on the task's own executor, wrapped in a
                // TaskCallback, rather than on the thread running this job.
                task.executor.execute(new TaskCallback(0, result, task));
                return;
            }
            case 11:
            {
                final MoveJob job = (MoveJob) this.primary;
                final HostActivity activity = (HostActivity) this.secondary;
                // Task 11 moves the queued files into the destination tree one at a time. It
                // collects the successes in moved and posts throttled progress as it goes.
                final LinkedList items = job.items;
                final int size = items.size();
                final List moved = Collections.synchronizedList(new ArrayList<>(size));
                // A one-element array lets the last post time change inside the loop. Because it
                // starts at 0, the first success always posts progress.
                final long[] lastUpdate = {0L};
                Objects.toString(job.destination);
                // The destination tree is resolved once and used for every file.
                final DocumentFile target = DocumentFile.fromTreeUri(activity, job.destination);
                for (final GalleryFile file : (LinkedList<GalleryFile>) items) {
                    final Uri fileUri = file.uri;
                    final Uri thumbUri = file.thumbnailUri;
                    final int fileType = file.type;
                    boolean success;
                    // A file whose path already ends in the target folder's segment plus its own
                    // name counts as not moved.
                    if (fileUri.getLastPathSegment().equals(target.uri.getLastPathSegment() + "/" + file.name)) {
                        file.uri.getLastPathSegment();
                        success = false;
                    } else {
                        // Each moved file gets a new random name. Below version 2 the type marker
                        // goes before the name; from version 2 it goes after it. Thumbnail and
                        // note names follow the same split.
                        final String newName = Helpers.randomName();
                        final int version = file.version;
                        StringBuilder builder;
                        if (version < 2) {
                            builder = new StringBuilder();
                            builder.append(ViewHelper.prefixFor(fileType));
                            builder.append(newName);
                        } else {
                            builder = new StringBuilder();
                            builder.append(newName);
                            builder.append(ViewHelper.suffixFor(fileType));
                        }
                        final DocumentFile newFile = target.createFile("", builder.toString());
                        DocumentFile newThumb;
                        // A thumbnail or note file is created only when the source file has one.
                        if (thumbUri == null) {
                            newThumb = null;
                        } else {
                            newThumb = target.createFile("", version < 2 ? ".valv.t.1-".concat(newName) : newName.concat("-t.valv"));
                        }
                        DocumentFile newNote;
                        if (file.noteUri == null) {
                            newNote = null;
                        } else {
                            newNote = target.createFile("", version < 2 ? ".valv.n.1-".concat(newName) : newName.concat("-n.valv"));
                        }
                        // If the main file cannot be created, nothing is moved. Otherwise the
                        // thumbnail and the note move first, and only the main file's move decides
                        // success.
                        if (newFile == null) {
                            Objects.toString(file.uri);
                            success = false;
                        } else {
                            if (newThumb != null) {
                                FileHelper.moveFile(activity, thumbUri, newThumb.uri);
                            }
                            if (newNote != null) {
                                FileHelper.moveFile(activity, file.noteUri, newNote.uri);
                            }
                            success = FileHelper.moveFile(activity, file.uri, newFile.uri);
                        }
                    }
                    if (success) {
                        moved.add(file);
                        moved.size();
                        // Progress is posted only when more than 20 ms have passed since the last
                        // post, so a success inside that window sends no update. The percentage is
                        // moved over total, rounded: 1 of 3 gives 33 and 2 of 3 gives 67.
                        if (System.currentTimeMillis() - lastUpdate[0] > 20L) {
                            lastUpdate[0] = System.currentTimeMillis();
                            job.progress().post(new ProgressInfo(size, moved.size(),
                                    (int) Math.round((moved.size() + 0.0) / size * 100.0), null, null));
                        }
                    }
                }
                final MoveHost host = job.host;
                // If a host is attached, its fragment's move job is reset to empty (not started,
                // size 0, no items, no destination) and the fragment reloads.
                if (host != null) {
                    final MoveFragment fragment = host.fragment;
                    final MoveJob moveJob = fragment.moveJob;
                    moveJob.started = false;
                    moveJob.totalSize = 0L;
                    moveJob.items.clear();
                    final MoveJob resetJob = fragment.moveJob;
                    resetJob.destinationName = null;
                    resetJob.destination = null;
                    fragment.reload();
                }
                // The done listener receives only the files that moved. running is cleared last,
                // after the host reset and the listener.
                final DoneListener listener = job.listener;
                if (listener != null) {
                    listener.onDone(moved);
                }
                job.running.set(false);
                return;
            }
            case 12:
            {
                final ArrayList pending = (ArrayList) this.primary;
                final TransitionState state = (TransitionState) this.secondary;
                if (pending.contains(state)) {
                    pending.remove(state);
                    final View view = state.fragment.view;
                    final int layerType = state.layerType;
                    ViewHelper.setLayer(view, layerType);
                }
                return;
            }
            case 13:
            {
                final ListenerRelay relay = (ListenerRelay) this.primary;
                final RelayEvent event = (RelayEvent) this.secondary;
                ((Relay) relay.target).sink.accept(event);
                return;
            }
            case 14:
            {
                final ParallelJob job = (ParallelJob) this.primary;
                final HostActivity activity = (HostActivity) this.secondary;
                LinkedList items;
                // Task 14: all workers share one concurrent queue built from the items, the
                // synchronized done list, the counter and the progress object.
                final List done = Collections.synchronizedList(new ArrayList<>((items = job.items).size()));
                final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>(items);
                final AtomicLong counter = new AtomicLong(0L);
                final int size = items.size();
                // Uses four worker threads, or one when there are fewer than four items: 3 items
                // run on 1 thread, 10 items on 4.
                int threadCount = 4;
                if (size < 4) {
                    threadCount = 1;
                }
                final long[] lastUpdate = {0L};
                final ProgressCounter progress = new ProgressCounter(job, lastUpdate, done, counter);
                final ArrayList threads = new ArrayList<>(threadCount);
                for (int started = 0; started < threadCount; started++) {
                    final Thread thread = new Thread(new Worker(job, queue, activity, done, progress, counter));
                    threads.add(thread);
                    thread.start();
                }
                final int threadTotal = threads.size();
                int index = 0;
                // Each started thread is joined in start order before the listeners run. If a join
                // is interrupted, the exception is printed and the loop joins the next thread.
                while (index < threadTotal) {
                    final Object entry = threads.get(index);
                    index++;
                    final Thread thread = (Thread) entry;
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The result listener is called before the done listener, both with the same list,
                // and running is cleared last.
                final ResultListener resultListener = job.resultListener;
                if (resultListener != null) {
                    resultListener.onResult(done);
                }
                final DoneListener listener = job.listener;
                if (listener != null) {
                    listener.onDone(done);
                }
                job.running.set(false);
                return;
            }
            case 15:
            {
                // Task 15 turns fast scrolling on when there are more than 60 files. It adds the
                // files only if the gallery is not loaded yet, then tells both adapters about a
                // range starting at 0 with files.size() items.
                final DirectoryBaseFragment fragment = (DirectoryAllFragment) this.primary;
                final LinkedList files = (FileList) this.secondary;
                fragment.setLoading(false);
                if (files.size() > 60) {
                    fragment.binding.recyclerView.setFastScrollEnabled(true);
                }
                final GalleryData gallery = fragment.gallery;
                if (!gallery.loaded) {
                    gallery.items.addAll(files);
                    fragment.gallery.loaded = true;
                    fragment.adapter.notifyAdded(0, files.size());
                    fragment.secondaryAdapter.notifyAdded(0, files.size());
                }
                return;
            }
            case 16:
            {
                final DirectoryBaseFragment fragment = (DirectoryBaseFragment) this.primary;
                final Uri uri = (Uri) this.secondary;
                // Task 16 lists the folder only while the fragment has an activity and can update,
                // then hands the list to the UI thread as task 17.
                final Activity activity = fragment.activity();
                if (activity != null && fragment.canUpdate()) {
                    final ArrayList files = FileHelper.listFiles(activity, uri);
                    activity.runOnUiThread(new DispatchRunnable(17, fragment, files));
                }
                return;
            }
            case 17:
            {
                final DirectoryBaseFragment fragment = (DirectoryBaseFragment) this.primary;
                final ArrayList files = (ArrayList) this.secondary;
                fragment.setLoading(false);
                // Task 17 works like task 15 but holds the shared LOCK and calls onLoaded after
                // the first load. A delivery after the gallery is already loaded only clears the
                // loading state.
                final Object lock = DirectoryBaseFragment.LOCK;
                synchronized (lock) {
                    final GalleryData gallery = fragment.gallery;
                    if (!gallery.loaded) {
                        gallery.items.addAll(files);
                        fragment.gallery.loaded = true;
                        fragment.adapter.notifyAdded(0, files.size());
                        fragment.secondaryAdapter.notifyAdded(0, files.size());
                        fragment.onLoaded();
                    }
                }
                return;
            }
            case 18:
            {
                final DirectoryBaseFragment fragment = (DirectoryFragment) this.primary;
                final GalleryFile file = (GalleryFile) this.secondary;
                synchronized (DirectoryBaseFragment.LOCK) {
                    // Task 18 appends one file under LOCK and reports an insert at the new last
                    // index. With 5 items already present, the file lands at position 5.
                    fragment.gallery.items.add(file);
                    final GalleryAdapter adapter = fragment.adapter;
                    final int position = fragment.gallery.items.size() - 1;
                    adapter.observable.notifyInserted(position, 1);
                }
                return;
            }
            case 19:
            {
                final DirectoryFragment fragment = (DirectoryFragment) this.primary;
                final ArrayList files = (ArrayList) this.secondary;
                // Task 19 shows the content when nothing is selected and the gallery has items.
                // The empty view is set VISIBLE (0) for an empty file list and GONE (8) otherwise.
                if (fragment.selection.current() == null && !fragment.gallery.items.isEmpty()) {
                    fragment.showContent();
                }
                fragment.binding.emptyView.setVisibility(files.isEmpty() ? 0 : 8);
                fragment.setLoading(false);
                return;
            }
            case 20:
            {
                final RunnableQueue queue = (RunnableQueue) this.primary;
                final Runnable task = (Runnable) this.secondary;
                // Task 20 drains the queue only when offer accepts the runnable. If offer rejects
                // it, the rejection is reported and the runnable never runs.
                if (queue.queue.offer(task)) {
                    queue.drain();
                } else {
                    Reporter.report("cannot enqueue any more runnables");
                }
                return;
            }
            case 21:
                ((ExportCallback) this.primary).onSuccess((Uri) this.secondary);
                return;
            case 22:
                ((ExportCallback) this.primary).onError((Exception) this.secondary);
                return;
            case 23:
                ((ExportCallback) this.primary).onProgress((ProgressState) this.secondary);
                return;
            case 24:
            {
                final ExoPlayerImpl player = (ExoPlayerImpl) this.primary;
                final PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.secondary;
                // Task 24 subtracts the update's acknowledged operations from the pending count
                // and records any position discontinuity. The playback info is applied only once
                // the count reaches zero.
                final int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    final Timeline timeline = update.playbackInfo.timeline;
                    final boolean wasEmpty = player.playbackInfo.timeline.isEmpty();
                    int windowIndex = -1;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset to -1 and 0.
                    if (!wasEmpty && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline of the playlist is copied into the matching
                        // snapshot. checkState requires the two lists to be the same size.
                        final List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Helpers.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(index)).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    final boolean pending = player.pendingDiscontinuity;
                    // Initial value, kept whenever no discontinuity position is derived.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (pending) {
                        final int bothEmpty = update.playbackInfo.timeline.isEmpty() && player.playbackInfo.timeline.isEmpty() ? 1 : 0;
                        final boolean samePeriod = update.playbackInfo.periodId.equals(player.playbackInfo.periodId);
                        final int samePosition = update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs ? 1 : 0;
                        // No position change is reported when both timelines are empty, or when
                        // the period is unchanged and the discontinuity starts at the current
                        // position.
                        if (bothEmpty != 0 || samePeriod && samePosition != 0) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            windowIndex = player.getCurrentWindowIndexInternal();
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                final PlaybackInfo info = update.playbackInfo;
                                final MediaPeriodId periodId = info.periodId;
                                final long startPositionUs = info.discontinuityStartPositionUs;
                                final Object periodUid = periodId.periodUid;
                                final Period period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // For a content period, the position is the discontinuity start
                                // plus the period's offset in its window: 2,000,000 µs plus
                                // 500,000 µs gives 2,500,000 µs. Ads and empty timelines use the
                                // raw start instead.
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The pending flag is cleared before the update is applied, so the next update
                    // carries a discontinuity only if it brings its own.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, positionChanged, player.pendingDiscontinuityReason, discontinuityPositionUs, windowIndex, false);
                }
                return;
            }
            case 25:
            {
                final ThumbnailJob job = (ThumbnailJob) this.primary;
                final HostActivity activity = (HostActivity) this.secondary;
                // Task 25 starts a decrypted load for each item. Each load gets the stored
                // settings value and an ItemTask that shares the done list and the progress
                // object.
                final AppSettings settings = AppSettings.getInstance();
                final LinkedList items = job.items;
                final int size = items.size();
                final List done = Collections.synchronizedList(new ArrayList<>(size));
                final long[] lastUpdate = {0L};
                final ThumbProgress progress = new ThumbProgress(job, lastUpdate, size, done);
                for (final GalleryFile item : (LinkedList<GalleryFile>) items) {
                    ItemTask task;
                    GalleryFile file;
                    task = new ItemTask(done, file = item, progress, 18, false);
                    CoroutineScopes.loadDecrypted(activity, file.uri, job.context, file, file.getDisplayName(), file.version, (char[]) settings.value, task);
                }
                // The listeners receive the done list as it stands once every load call has
                // returned, and running is cleared last.
                final ResultListener resultListener = job.resultListener;
                if (resultListener != null) {
                    resultListener.onResult(done);
                }
                final DoneListener listener = job.listener;
                if (listener != null) {
                    listener.onDone(done);
                }
                job.running.set(false);
                return;
            }
            case 26:
            {
                final GalleryAdapter adapter = (GalleryGridAdapter) this.primary;
                // Task 26 reports a change to one item at the holder's current adapter position
                // and attaches an update payload.
                final int position = ((ItemHolder) this.secondary).position();
                final UpdatePayload payload = new UpdatePayload(3);
                adapter.observable.notifyChanged(position, 1, payload);
                return;
            }
            case 27:
            {
                final Context context = (HostActivity) this.primary;
                final Object[] args = new Object[1];
                final Throwable error = (Exception) this.secondary;
                // Task 27 shows a toast built from a string resource formatted with the
                // exception's message.
                final Toaster toaster = Toaster.getInstance(context);
                args[0] = error.getMessage();
                toaster.show(context.getString(2132017345, args), 1);
                return;
            }
            case 28:
            {
                final Context context = (HostActivity) this.primary;
                final Object[] args = new Object[1];
                final Uri uri = (Uri) this.secondary;
                // Task 28 shows a toast the same way, formatted with the URI's file name.
                final Toaster toaster = Toaster.getInstance(context);
                args[0] = FileHelper.getFileName(uri);
                toaster.show(context.getString(2132017343, args), 1);
                return;
            }
            default:
                ((EventSink) this.primary).onEvent((SinkEvent) this.secondary);
                return;
        }
    }

    /**
     * General constructor. taskId must match the types that run's branch casts primary and
     * secondary to.
     */
    public DispatchRunnable(final int taskId, final Object primary, final Object secondary) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds a task-12 runnable. When run, it restores state's layer type, but only if state is
     * still in the pending list.
     */
    public DispatchRunnable(final ArrayList pending, final TransitionState state, final ViewTransitionHost host) {
        this.taskId = 12;
        this.primary = pending;
        this.secondary = state;
    }
}
