/*
 * Robolectric tests for the media playback layer: seek interpolation, a line-based buffer decoder,
 * HTTP error codes, image format support, codec adapter choice by SDK level, audio routing and
 * track release, and how playback updates and period switches reach listeners and the analytics
 * collector. Several tests change Build.VERSION.SDK_INT by reflection, and the @After hook sets it
 * back to 35 before the next test. Player-based tests share a helper that builds a two-period
 * timeline with one holder snapshot per period. Work posted to the main looper only runs when
 * idle() is called.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Handler main = new Handler(Looper.getMainLooper());

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so without this reset a value lowered in one test would leak
        // into every later test in the same run.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /**
     * Runs everything queued on the main looper, which Robolectric otherwise holds until asked.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void seekMapInterpolatesWithinBounds() {
        InterpolatingSeekMap map = new InterpolatingSeekMap(t -> t / 2, 20_000L, 100L, 1100L, 0L, 10_000L);
        // Positions 100 to 1100 are spread over 20_000 time units, so 10_000 maps to 100 + 1000 *
        // 10_000 / 20_000 = 600.
        SeekPoints points = map.getFrame(10_000L);
        assertEquals(new SeekPoint(10_000L, 600L), points.first);
        // Times past the end clamp to 1099, one short of the 1100 end position; negative times
        // clamp to the start position, 100.
        assertEquals(1099L, map.getFrame(40_000L).first.position);
        assertEquals(100L, map.getFrame(-10L).first.position);
    }

    /**
     * Fills a free input buffer with the text and both timestamps, queues it, and returns the
     * output the decoder produced in the same call.
     */
    private static OutputBuffer queue(BufferDecoder decoder, String text, long timeUs, long offsetUs) throws DecoderError {
        InputBuffer input = (InputBuffer) decoder.dequeueInputBuffer();
        input.data.put(text.getBytes()).flip();
        input.timeUs = timeUs;
        input.offsetUs = offsetUs;
        return (OutputBuffer) decoder.queueInputBuffer(input);
    }

    @Test
    public void bufferDecoderParsesResetsAndReportsErrors() throws Exception {
        BufferDecoder decoder = new BufferDecoder(new CodecDecoder());
        assertEquals(1024, decoder.availableInputs[1].data.capacity());
        // Only complete lines come out, and the trailing par is held for the next buffer. An
        // offset of Long.MAX_VALUE makes the output fall back to the time, 5.
        OutputBuffer out = queue(decoder, "a\nb\npar", 5L, Long.MAX_VALUE);
        assertEquals(Arrays.asList("a", "b"), out.result.lines);
        assertEquals(5L, out.offsetUs);
        out.release();
        out = queue(decoder, "t\n", 9L, 7L);
        // The held par joins the next t to form part, and a real offset, 7, is kept as given.
        assertEquals(Arrays.asList("part"), out.result.lines);
        assertEquals(7L, out.offsetUs);
        out.release();
        // lost has no newline, so it stays pending. flush must drop it, or the next output would
        // begin with lostnew.
        queue(decoder, "lost", 10L, Long.MAX_VALUE).release();
        decoder.flush();
        assertEquals(Arrays.asList("new"), queue(decoder, "new\n", 11L, 0L).result.lines);
        BaseInputBuffer direct = decoder.dequeueInputBuffer();
        // A direct buffer has no accessible backing array, which shows up as
        // UnsupportedOperationException wrapped in DecodeException.
        direct.data = ByteBuffer.allocateDirect(4);
        try {
            decoder.queueInputBuffer(direct);
            fail();
        } catch (DecodeException expected) {
            assertTrue(expected.getCause() instanceof UnsupportedOperationException);
        }
        assertEquals(2, decoder.availableInputCount);
    }

    @Test
    public void invalidResponseCode() {
        InvalidResponseCodeException ex = new InvalidResponseCodeException(404, new DataSpec(Uri.EMPTY), Collections.emptyMap());
        // The status code is mapped to a separate error code, and the message carries the raw
        // status.
        assertEquals(2004, ex.errorCode);
        assertEquals("Response code: 404", ex.getMessage());
    }

    @Test
    public void imageFormatSupport() {
        // At the default SDK level png and avif get the same value, 4, gif gets 1, and a non-image
        // or missing MIME type gets 0.
        assertEquals(4, UriPrefsStore.getImageFormatSupport(new TrackFormat("image/png")));
        assertEquals(4, UriPrefsStore.getImageFormatSupport(new TrackFormat("image/avif")));
        assertEquals(1, UriPrefsStore.getImageFormatSupport(new TrackFormat("image/gif")));
        assertEquals(0, UriPrefsStore.getImageFormatSupport(new TrackFormat("video/mp4")));
        assertEquals(0, UriPrefsStore.getImageFormatSupport(new TrackFormat(null)));
        // At SDK 33 avif drops to the gif value, so avif handling depends on the platform level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        assertEquals(1, UriPrefsStore.getImageFormatSupport(new TrackFormat("image/avif")));
    }

    @Test
    public void codecAdapterKind() throws Exception {
        UriPrefsStore store = new UriPrefsStore(context, 0);
        CodecConfig config = new CodecConfig(new TrackFormat("video/avc"));
        // At the default level the adapter gets a callback thread named after the track type, plus
        // a queueing thread that is already running.
        CodecAdapter async = store.createAdapter(config);
        assertEquals("CodecCallback:video", async.callbackThread.getName());
        assertTrue(async.queueingThread.isAlive());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        // At SDK 30 no callback thread is made, unless the package manager reports the system
        // feature set on the next line.
        assertNull(store.createAdapter(config).callbackThread);
        shadowOf(context.getPackageManager()).setSystemFeature("com.amazon.hardware.tv_screen", true);
        assertNotNull(store.createAdapter(config).callbackThread);
    }

    @Test
    public void audioManagerFetchedBeforeCallback() throws Exception {
        AudioInitCallback callback = new AudioInitCallback();
        // The callback runs on another thread. await blocks until it receives the AudioManager,
        // which must be the context's own system service.
        new Thread(new DispatchRunnable(2, context, callback)).start();
        assertSame(context.getSystemService(AudioManager.class), callback.await());
    }

    /**
     * Builds a player on period a at position 500, in a timeline whose second period b has the
     * given offset. Each period gets one holder snapshot, so updates that walk the snapshots line
     * up with the timeline.
     */
    private static ExoPlayerImpl player(PeriodQueue queue, long offsetUs) {
        Timeline timeline = new PlaylistTimeline(new Timeline(new Period("a", 0, 0L)), new Timeline(new Period("b", 0, offsetUs)));
        ExoPlayerImpl player = new ExoPlayerImpl(new PlaybackInfo(timeline, new MediaPeriodId("a", -1), 500L, 0L), queue);
        player.mediaSourceHolderSnapshots.add(new MediaSourceHolderSnapshot(1, null));
        player.mediaSourceHolderSnapshots.add(new MediaSourceHolderSnapshot(2, null));
        return player;
    }

    @Test
    public void audioEventsReachListenersAndCollector() {
        PeriodQueue queue = new PeriodQueue();
        ExoPlayerImpl player = player(queue, 0L);
        List<Object> got = new ArrayList<>();
        // Listeners are called in the order they were added, so the log holds 1 and then the event
        // itself.
        player.listeners.add((Consumer<Object>) e -> got.add("1"));
        player.listeners.add((Consumer<Object>) got::add);
        AudioEventRelay relay = new AudioEventRelay(new PlayerListener(player));
        AudioEvent event = new AudioEvent(3);
        new DispatchRunnable(3, relay, event).run();
        assertEquals(Arrays.asList("1", event), got);
        MediaPeriodId q = new MediaPeriodId("b", -1), r = new MediaPeriodId("a", -1);
        queue.periods.add(q);
        PlayerEventRelay update = new PlayerEventRelay(player.collector);
        // Each switch makes a different period current before counters are sent, so the two
        // collector events must be tagged q and then r.
        new SwitchRunnable(update, queue, q, 10).run();
        new DispatchRunnable(4, relay, new CounterSet()).run();
        new SwitchRunnable(update, queue, r, 10).run();
        new DispatchRunnable(4, relay, new CounterSet()).run();
        Object[] sent = player.collector.events.get(0);
        assertSame(q, ((Pair) sent[0]).first);
        assertSame(r, ((Pair) player.collector.events.get(1)[0]).first);
        assertEquals(1013, sent[1]);
        assertEquals(20, ((CollectorAction) sent[2]).kind);
    }

    private static AudioTrack track() {
        return new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(44100)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()).setBufferSizeInBytes(4096).build();
    }

    @Test
    public void routedDeviceAppliedOncePerDevice() {
        AudioOutput output = new AudioOutput(context, new OutputAttributes(null));
        AudioTrack track = track();
        // The monitor applies the track's routed device through the main handler, so each change
        // takes effect only after idle().
        RoutingMonitor monitor = output.watchRouting(track, main);
        AudioDeviceInfo a = AudioDeviceInfoBuilder.newBuilder().setType(8).setProfiles(Arrays.asList(AudioProfileBuilder.newBuilder()
                .setFormat(AudioFormat.ENCODING_AC3).setChannelMasks(new int[] { AudioFormat.CHANNEL_OUT_5POINT1 }).build())).build();
        ShadowAudioTrack.setRoutedDevice(a);
        idle();
        // Device a's single AC3 profile becomes the encodings list.
        ProfileSet first = output.receiver.capabilities;
        assertArrayEquals(new int[] { AudioFormat.ENCODING_AC3 }, first.encodings);
        // A second routing callback for the same device must not rebuild the capabilities, hence
        // assertSame on the earlier object.
        monitor.callback.onRoutingChanged(track);
        idle();
        assertSame(first, output.receiver.capabilities);
        // Device b has no profiles, so after the switch its encodings come from this sticky HDMI
        // plug broadcast.
        context.sendStickyBroadcast(new Intent("android.media.action.HDMI_AUDIO_PLUG").putExtra("android.media.extra.AUDIO_PLUG_STATE", 1)
                .putExtra("android.media.extra.ENCODINGS", new int[] { AudioFormat.ENCODING_E_AC3 }));
        AudioDeviceInfo b = AudioDeviceInfoBuilder.newBuilder().setType(9).build();
        ShadowAudioTrack.setRoutedDevice(b);
        idle();
        assertArrayEquals(new int[] { AudioFormat.ENCODING_E_AC3 }, output.receiver.capabilities.encodings);
        // After release, a late dispatch naming device a must leave b as the routed device.
        monitor.release();
        new DispatchRunnable(6, monitor, a).run();
        assertSame(b, output.receiver.routedDevice);
    }

    @Test
    public void tracksReleasedOffThreadAndExecutorShutDownByLast() throws Exception {
        AudioOutput output = new AudioOutput(context, new OutputAttributes(null));
        // The thread is quit and joined before use, so nothing posted to deadHandler can run.
        HandlerThread dead = new HandlerThread("dead");
        dead.start();
        Handler deadHandler = new Handler(dead.getLooper());
        dead.quit();
        dead.join();
        AudioTrack track = track();
        // One release posts back through the live main handler and one through the dead handler.
        // Only the main one can be counted, which gives releasedTracks 1 after idle().
        output.releaseTrack(track, main);
        output.releaseTrack(track(), deadHandler);
        // The last release shuts the shared executor down, so awaitTermination returns true and
        // the static field is cleared to null.
        assertTrue(AudioOutput.releaseExecutor.awaitTermination(5, TimeUnit.SECONDS));
        idle();
        assertEquals(1, output.releasedTracks);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertNull(AudioOutput.releaseExecutor);
    }

    @Test
    public void playbackUpdateWaitsForAcksAndShiftsByPeriodOffset() {
        ExoPlayerImpl player = player(new PeriodQueue(), 5000L);
        PlaylistTimeline timeline = (PlaylistTimeline) player(null, 5000L).playbackInfo.timeline;
        PlaybackInfo next = new PlaybackInfo(timeline, new MediaPeriodId("b", -1), 1000L, 1000L);
        // With two acks pending, the first update is held back and only the second one takes
        // effect, which the assertNotSame and assertSame pair checks.
        player.pendingOperationAcks = 2;
        new DispatchRunnable(24, player, new PlaybackInfoUpdate(next, 1, true, 2)).run();
        assertNotSame(next, player.playbackInfo);
        new DispatchRunnable(24, player, new PlaybackInfoUpdate(next, 1, false, 0)).run();
        assertSame(next, player.playbackInfo);
        assertSame(timeline.timelines[1], ((MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(1)).timeline);
        // The discontinuity position is shifted by period b's offset: 1000 + 5000 = 6000.
        assertArrayEquals(new long[] { 2, 6000L, 0 }, player.discontinuities.get(0));
        PlaybackInfo ad = new PlaybackInfo(timeline, new MediaPeriodId("a", 0), 300L, 300L);
        new DispatchRunnable(24, player, new PlaybackInfoUpdate(ad, 0, true, 1)).run();
        // The ad in period a has no offset, so its position stays 300.
        assertArrayEquals(new long[] { 1, 300L, 1 }, player.discontinuities.get(1));
        // Repeating the same update records no second discontinuity.
        new DispatchRunnable(24, player, new PlaybackInfoUpdate(ad, 0, true, 1)).run();
        assertEquals(2, player.discontinuities.size());
        // With only one snapshot left against a two-period timeline, applying an update must throw
        // IllegalStateException.
        player.mediaSourceHolderSnapshots.remove(0);
        try {
            new DispatchRunnable(24, player, new PlaybackInfoUpdate(next, 0, false, 0)).run();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void analyticsFollowPeriodQueueAndEvents() {
        PeriodQueue queue = new PeriodQueue();
        ExoPlayerImpl player = player(queue, 0L);
        PlaybackAnalytics analytics = player.collector;
        PlayerEventRelay relay = new PlayerEventRelay(analytics);
        PeriodId a = new MediaPeriodId("a", -1);
        PeriodId b = new MediaPeriodId("b", -1);
        queue.periods.addAll(Arrays.asList(a, b));
        // Switching to b as the reading period copies the whole queue into the tracker, while a
        // stays the playing and current period.
        new SwitchRunnable(relay, queue, b, 10).run();
        PeriodQueueTracker tracker = analytics.tracker;
        assertEquals(Arrays.asList(a, b), tracker.queue);
        assertSame(a, tracker.playing);
        assertSame(b, tracker.readingPeriod);
        assertSame(a, tracker.current);
        assertSame(player.playbackInfo.timeline, tracker.timelines.get(b));
        queue.periods.clear();
        // An empty queue empties the tracker's queue but keeps b as the last reading period.
        new SwitchRunnable(relay, queue, a, 10).run();
        assertTrue(tracker.queue.isEmpty());
        assertSame(b, tracker.readingPeriod);
        EventDispatcher dispatcher = new EventDispatcher(relay);
        MediaData data = new MediaData(2, new TrackFormat("video/avc"));
        // Each event is paired with the period given alongside its index, a for 0 and b for 1, and
        // keeps the media data it was sent with.
        new LoadTask(dispatcher, Pair.create(0, a), null, data, 2, 7).run();
        new SwitchRunnable(dispatcher, Pair.create(1, b), data, 11).run();
        assertEquals(a, ((Pair) analytics.events.get(0)[0]).first);
        assertEquals(2, analytics.events.get(0)[1]);
        assertEquals(1004, analytics.events.get(1)[1]);
        assertSame(data, ((Object[]) analytics.events.get(1)[2])[1]);
    }

    @Test
    public void surfaceSyncRunsTaskOnlyWithRootSurface() {
        UiHelper helper = new UiHelper();
        List<String> ran = new ArrayList<>();
        TaskRunnable task = new TaskRunnable(0, (Runnable) () -> ran.add("task"));
        // A detached SurfaceView has no root surface, so the task is skipped.
        new SwitchRunnable(helper, new SurfaceView(context), task, 99).run();
        assertTrue(ran.isEmpty());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SurfaceView view = new SurfaceView(activity);
        // Once the view is attached to a set-up activity and the main looper has run, the same
        // call runs the task and keeps the sync group it created.
        activity.setContentView(view);
        idle();
        new SwitchRunnable(helper, view, task, 99).run();
        assertEquals(Arrays.asList("task"), ran);
        assertNotNull(helper.syncGroup);
    }
}
