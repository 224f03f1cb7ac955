/*
 * Robolectric tests that push real PNG bytes, including an encrypted file, through the app's
 * image-loading request chain into an ImageView, then check pixels, sizes, pool contents and the
 * disk cache. Helper methods build the PNG bytes, write them to the cache directory and read back
 * the bitmap a view shows, and later steps rely on the view state left by earlier loads. A second
 * test checks how a drawable wrapper reports its memory size and gives buffers back on recycle. A
 * third drives model loaders and registry lookups directly.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.*;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Encodes a solid red ARGB_8888 bitmap of the given size as PNG, so any pixel read back after
     * a load should be red and the decoded size should match w and h.
     */
    private byte[] png(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Writes data under the app cache directory and returns its file Uri. A name ending in .valv
     * goes through the encrypting stream with the same password the test later unlocks; any other
     * name is stored as is. Reusing a name overwrites the earlier file.
     */
    private Uri file(String name, byte[] data) throws Exception {
        File f = new File(this.context.getCacheDir(), name);
        try (OutputStream out = name.endsWith(".valv") ? se.arctosoft.vault.GalleryTest.encrypt(new FileOutputStream(f), "pw".toCharArray()) : new FileOutputStream(f)) {
            out.write(data);
        }
        return Uri.fromFile(f);
    }

    /**
     * Assumes the view holds a BitmapDrawable: another drawable type throws ClassCastException,
     * and a cleared view throws NullPointerException.
     */
    private Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void thumbnailLoadsGoThroughAppTypesIntoTheView() throws Exception {
        RequestManagerBase manager = Glide.with(this.context);
        // Glide.with must return the app's request manager subclass carrying the app's options
        // type, otherwise the later checks on app types would not hold.
        assertTrue(manager instanceof GlideRequestManager && manager.requestOptions instanceof AppRequestOptions);
        ImageView view = new ImageView(this.context);
        RequestBuilderBase request = manager.loadUri(file("a.png", png(40, 20))).apply(MediaUtil.cacheOptions(false));
        assertTrue(request instanceof AppRequestBuilder);
        request.into(view);
        // Before layout the view has no size, so the full 40x20 image is decoded and its
        // right-most column, x = 39, is still red.
        assertEquals(Color.RED, shown(view).getPixel(39, 3));
        // a laid-out view gets the largest power-of-two reduction that still covers it
        view.layout(0, 0, 10, 4);
        manager.loadUri(file("a.png", png(40, 20))).apply(MediaUtil.cacheOptions(false)).into(view);
        Bitmap last = shown(view);
        // At 10x4, a 40x20 source reduced by 4 gives 10x5, which covers the view. A reduction by 8
        // would give 5x2, which falls short of the height, so the width is 10.
        assertEquals(10, last.getWidth());
        manager.clear(new ClearTarget(view));
        // Clearing through ClearTarget empties the view and returns the shown bitmap to the pool,
        // which is why that same Bitmap instance is found in bitmapPool.
        assertTrue(view.getDrawable() == null && Glide.get(this.context).bitmapPool.bitmaps.contains(last));
        // encrypted thumbnails decrypt with the unlocked password; the disk cache is used only when allowed
        AppSettings.unlock("pw".toCharArray(), null);
        Uri thumb = file("photo-t.valv", png(6, 3));
        File cache = new File(this.context.getCacheDir(), "image_cache");
        // With caching disabled nothing is written, so image_cache must not exist yet.
        manager.loadUri(thumb).apply(MediaUtil.cacheOptions(false)).into(new ImageView(this.context));
        assertFalse(cache.exists());
        // The default options let this load fill the disk cache. The source file is then deleted,
        // so the next load can only succeed from that cache, which gives the 6-pixel width.
        manager.loadUri(thumb).into(view = new ImageView(this.context));
        new File(thumb.getPath()).delete();
        manager.loadUri(thumb).into(view);
        assertEquals(6, shown(view).getWidth());
        // failures reach the listener and leave the view empty
        Exception[] failed = new Exception[1];
        RequestBuilderBase.LoadListener listener = new RequestBuilderBase.LoadListener() {
            public boolean onLoadFailed(Exception e, Object model) { failed[0] = e; return false; }
            public boolean onResourceReady(Object resource, Object model) { return false; }
        };
        // Text bytes cannot decode, so the listener receives the exception. Returning false keeps
        // the default failure handling, which leaves the view empty.
        manager.loadUri(file("b.png", "not an image".getBytes())).listener(listener).into(view);
        assertTrue(failed[0] != null && view.getDrawable() == null);
        ((RequestBuilderBase) manager.asGif().withDefaults()).listener(listener).into(view);
        assertEquals("Received null model", failed[0].getMessage());
    }

    @Test
    public void drawableResourcePlainAndAnimated() throws Exception {
        DrawableResource plain = new DrawableResource(new BitmapDrawable(this.context.getResources(), Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888)), 1);
        // A 10x5 ARGB_8888 bitmap takes 4 bytes per pixel: 10 * 5 * 4 = 200.
        assertEquals(200, plain.getSize());
        // Each get returns a distinct drawable, so callers never share one instance.
        assertNotSame(plain.get(), plain.get());
        GradientDrawable unsized = new GradientDrawable();
        unsized.setSize(10, -1);
        // A drawable with a negative intrinsic height still reports a size of 1, not zero or a
        // negative value.
        assertEquals(1, new DrawableResource(unsized, 1).getSize());
        // animated: size from the decoder's buffers; recycle hands them and the first frame back
        BitmapCache bitmaps = new BitmapCache(8);
        BytePool bytes = new BytePool(1 << 20);
        FrameDecoder decoder = new FrameDecoder(new Holder(0, bitmaps, bytes), ByteBuffer.wrap(new byte[100]), 2, 3);
        Bitmap first = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        FrameLoader loader = new FrameLoader(Glide.with(this.context), decoder, bitmaps, first);
        loader.current = new FrameTarget(null);
        loader.current.resource = new BitmapResult(Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888), bitmaps);
        AnimatedDrawable drawable = new AnimatedDrawable(loader);
        DrawableResource animated = new DrawableResource(drawable, 0);
        // The expected size adds two 2x3 ARGB_8888 bitmaps of 24 bytes each, the 100-byte wrapped
        // input and a 256-byte block. 256 is the size at which that block is later found in the
        // byte pool.
        assertEquals(6 * 4 + 100 + 256 + 24, animated.getSize());
        drawable.start();
        // The frame is read after start, so the bitmap checked is the one the current target holds
        // when recycle runs.
        Bitmap frame = (Bitmap) loader.current.resource.get();
        animated.recycle();
        assertTrue(loader.cleared && drawable.recycled && !drawable.isRunning() && loader.current == null);
        // The byte pool returns the very block the decoder held, showing that recycle gave it back
        // at its 256-byte size.
        assertSame(decoder.block, bytes.get(byte[].class, 256));
        assertTrue(bitmaps.bitmaps.contains(frame) && bitmaps.bitmaps.contains(first));
    }

    @Test
    public void modelLoaderModesAndFactories() throws Exception {
        Glide glide = Glide.get(this.context);
        int id = se.arctosoft.vault.R.drawable.ic_type_folder;
        Uri resource = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + id);
        ResourceLoader resources = new ModelLoaderWrapper(1, new UriDecoder(this.context, glide.registry), glide.bitmapPool);
        // This wrapper must not claim a file Uri, while the resource Uri above is decoded through
        // it on the next line.
        assertFalse(resources.handles(Uri.parse("file:///x.png"), null));
        // Wrapping the loader with Resources turns the android.resource Uri into a BitmapDrawable.
        assertTrue(new ModelLoaderWrapper(this.context.getResources(), resources).buildLoadData(resource, -1, -1, null).get() instanceof BitmapDrawable);
        // a stream buffer made here goes back to the pool, also when the decode fails
        BytePool pool = new BytePool(1 << 20);
        ResourceLoader streams = new ModelLoaderWrapper(2, glide.downsampler, pool);
        // Decoding an 8x8 PNG from a plain stream gives a bitmap 8 pixels wide.
        assertEquals(8, ((Bitmap) streams.buildLoadData(new ByteArrayInputStream(png(8, 8)), -1, -1, new DecodeOptions()).get()).getWidth());
        try {
            streams.buildLoadData(new InputStream() {
                // Every read throws, so the decode must fail, and the catch block inspects what
                // was left behind.
                public int read() throws IOException { throw new IOException("disk gone"); }
            }, -1, -1, new DecodeOptions());
            fail();
        } catch (Exception e) {
            CatchingStream catcher = (CatchingStream) CatchingStream.POOL.peek();
            // The pooled catching stream has dropped both its wrapped stream and its stored
            // exception, and the pool now holds one 65536-byte array: the buffer made for this
            // load.
            assertTrue(catcher.wrapped == null && catcher.exception == null && pool.size == 65536);
            assertEquals(1, pool.arrays.size());
        }
        assertTrue(new UriPrefsStore(this.context, 11).build(glide.registry) instanceof ResourceIdLoader);
        // The registry opens both a bare resource id and its android.resource Uri, as a stream or
        // as a drawable.
        assertTrue(glide.registry.open(id, InputStream.class) instanceof InputStream);
        assertTrue(glide.registry.open(id, Drawable.class) instanceof BitmapDrawable);
        assertTrue(glide.registry.open(resource, InputStream.class) instanceof InputStream);
    }
}
