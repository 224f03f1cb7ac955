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

    private byte[] png(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private Uri file(byte[] data) throws IOException {
        File f = File.createTempFile("img", ".png", this.context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void thumbnailLoadGoesThroughAppTypesIntoTheView() throws Exception {
        RequestManagerBase manager = Glide.with(this.context);
        assertTrue(manager instanceof GlideRequestManager);
        assertTrue(manager.requestOptions instanceof AppRequestOptions);
        ImageView view = new ImageView(this.context);
        RequestBuilderBase request = manager.loadUri(file(png(40, 20))).apply(MediaUtil.cacheOptions(false));
        assertTrue(request instanceof AppRequestBuilder);
        request.into(view);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(3, 3));
        // a laid-out view asks for the largest power-of-two reduction that still covers it
        view.layout(0, 0, 10, 4);
        manager.loadUri(file(png(40, 20))).into(view);
        assertEquals(10, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        // clearing the view's load empties it and hands the bitmap to the pool
        Bitmap last = ((BitmapDrawable) view.getDrawable()).getBitmap();
        manager.clear(new ClearTarget(view));
        assertNull(view.getDrawable());
        assertTrue(Glide.get(this.context).bitmapPool.bitmaps.contains(last));
    }

    @Test
    public void encryptedThumbnailIsDecryptedAndCachedOnlyWhenAllowed() throws Exception {
        AppSettings.unlock("secret".toCharArray(), null);
        File thumb = new File(this.context.getCacheDir(), "photo-t.valv");
        try (OutputStream out = Crypto.encrypt(new FileOutputStream(thumb), "secret".toCharArray())) {
            out.write(png(6, 3));
        }
        ImageView view = new ImageView(this.context);
        Glide.with(this.context).loadUri(Uri.fromFile(thumb)).apply(MediaUtil.cacheOptions(false)).into(view);
        assertEquals(6, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        File cache = new File(this.context.getCacheDir(), "image_cache");
        assertFalse(cache.exists());
        Glide.with(this.context).loadUri(Uri.fromFile(thumb)).apply(MediaUtil.cacheOptions(true)).into(view);
        assertEquals(1, cache.list().length);
        thumb.delete();
        Glide.with(this.context).loadUri(Uri.fromFile(thumb)).apply(MediaUtil.cacheOptions(true)).into(view);
        assertEquals(6, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void failedLoadsTellTheListenerAndLeaveTheViewEmpty() throws Exception {
        ImageView view = new ImageView(this.context);
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        Exception[] failed = new Exception[1];
        RequestBuilderBase.LoadListener listener = new RequestBuilderBase.LoadListener() {
            public boolean onLoadFailed(Exception e, Object model) { failed[0] = e; return false; }
            public boolean onResourceReady(Object resource, Object model) { return false; }
        };
        Glide.with(this.context).loadUri(file("not an image".getBytes())).listener(listener).into(view);
        assertNotNull(failed[0]);
        assertNull(view.getDrawable());
        ((RequestBuilderBase) Glide.with(this.context).asGif().withDefaults()).listener(listener).into(view);
        assertEquals("Received null model", failed[0].getMessage());
    }

    @Test
    public void drawableResourcePlainAndAnimated() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
        DrawableResource plain = new DrawableResource(new BitmapDrawable(this.context.getResources(), bitmap), 1);
        assertEquals(200, plain.getSize());
        assertNotSame(plain.get(), plain.get());
        GradientDrawable unsized = new GradientDrawable();
        unsized.setSize(10, -1);
        assertEquals(1, new DrawableResource(unsized, 1).getSize());
        try {
            new DrawableResource(null, 1);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Argument must not be null", e.getMessage());
        }
        BitmapCache bitmaps = new BitmapCache(1 << 20);
        BytePool bytes = new BytePool(1 << 20);
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, 0, 0, 0, 0, (byte) 0xff,
            0x2c, 0, 0, 0, 0, 2, 0, 1, 0, 0, 2, 2, 0x44, 0x0a, 0, 0x3b};
        FrameDecoder decoder = new FrameDecoder(new Holder(0, bitmaps, bytes), ByteBuffer.wrap(gif));
        RequestManagerBase manager = Glide.with(this.context);
        FrameLoader loader = new FrameLoader(manager, decoder, bitmaps);
        AnimatedDrawable drawable = new AnimatedDrawable(loader);
        DrawableResource animated = new DrawableResource(drawable, 0);
        assertEquals(AnimatedDrawable.class, animated.getResourceClass());
        assertEquals(2 * 4 + gif.length + 256 + 2 * 4, animated.getSize());
        drawable.start();
        assertNotNull(loader.current);
        animated.recycle();
        assertTrue(loader.cleared && drawable.recycled && !drawable.running);
        assertNull(loader.current);
        assertSame(decoder.block, bytes.get(byte[].class, 256));
        assertFalse(bitmaps.bitmaps.isEmpty());
    }

    @Test
    public void modelLoaderModes() throws Exception {
        Glide glide = Glide.get(this.context);
        int id = se.arctosoft.vault.R.drawable.ic_type_folder;
        // android.resource Uri -> drawable -> bitmap, then wrapped with Resources
        ResourceLoader resources = new ModelLoaderWrapper(1, new UriDecoder(this.context, glide.registry), glide.bitmapPool);
        Uri resUri = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + id);
        assertFalse(resources.handles(Uri.parse("file:///x.png"), null));
        DecodedResource wrapped = new ModelLoaderWrapper(this.context.getResources(), resources).buildLoadData(resUri, -1, -1, new DecodeOptions());
        assertTrue(wrapped.get() instanceof BitmapDrawable);
        // stream: the buffer made here goes back to the pool, the pooled catcher is emptied
        BytePool pool = new BytePool(1 << 20);
        ResourceLoader streams = new ModelLoaderWrapper(2, glide.downsampler, pool);
        assertEquals(8, ((Bitmap) streams.buildLoadData(new ByteArrayInputStream(png(8, 8)), -1, -1, new DecodeOptions()).get()).getWidth());
        assertEquals(65536, ((byte[]) pool.get(byte[].class, 65536)).length);
        assertEquals(0, pool.size);
        assertNull(((CatchingStream) CatchingStream.POOL.peek()).wrapped);
        // a failed decode still empties the pooled catcher and hands the buffer back
        InputStream broken = new InputStream() {
            public int read() throws IOException { throw new IOException("disk gone"); }
        };
        try {
            streams.buildLoadData(broken, -1, -1, new DecodeOptions());
            fail();
        } catch (Exception e) {
            CatchingStream catcher = (CatchingStream) CatchingStream.POOL.peek();
            assertTrue(catcher.wrapped == null && catcher.exception == null);
            assertEquals(65536, pool.size);
        }
        // UriPrefsStore.m factories, as the registry builds them
        assertTrue(glide.registry.open(Integer.valueOf(id), InputStream.class) instanceof InputStream);
        assertTrue(glide.registry.open(Integer.valueOf(id), Drawable.class) instanceof BitmapDrawable);
        assertTrue(glide.registry.open(resUri, InputStream.class) instanceof InputStream);
        assertTrue(new UriPrefsStore(this.context, 11).m(glide.registry) instanceof z8);
        assertTrue(glide.registry.open(file(png(2, 2)), InputStream.class) instanceof InputStream);
    }
}
