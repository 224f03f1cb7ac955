/* Stand-in for Glide's entry point (com.bumptech.glide.Glide): one image loader per process with its pools and loader registry; with(context) hands back this app's GlideRequestManager. */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import unnamed.AnimatedDrawable;
import unnamed.BitmapCache;
import unnamed.BytePool;
import unnamed.DecodedResource;
import unnamed.DrawableResource;
import unnamed.EncryptedThumbLoader;
import unnamed.FrameDecoder;
import unnamed.FrameLoader;
import unnamed.GlideRequestManager;
import unnamed.Holder;
import unnamed.ImageDownsampler;
import unnamed.LifecycleSource;
import unnamed.ModelLoaderWrapper;
import unnamed.RequestBuilderBase;
import unnamed.RequestManagerBase;
import unnamed.RequestOptionsBase;
import unnamed.RequestTreeNode;
import unnamed.ResourceLoader;
import unnamed.UriDecoder;
import unnamed.UriPrefsStore;
import unnamed.BitmapResult;
import unnamed.pt0;
import unnamed.mw0;

public class Glide {
    public static Glide glide;
    public final Context context;
    public final BitmapCache bitmapPool = new BitmapCache(16 * 1024 * 1024);
    public final BytePool bytePool = new BytePool(4 * 1024 * 1024);
    public final RequestOptionsBase defaultOptions = new RequestOptionsBase();
    public final mw0 registry = new mw0();
    public final ImageDownsampler downsampler;

    public Glide(Context context) {
        this.context = context;
        this.downsampler = new ImageDownsampler(Arrays.asList("image/jpeg", "image/png", "image/webp", "image/gif", "image/bmp", "image/heif", "image/x-ico"), this.bytePool, this.bitmapPool);
        mw0 registry = this.registry;
        registry.append(Uri.class, InputStream.class, new EncryptedThumbLoader(new pt0(context, 0)));
        registry.append(Integer.class, InputStream.class, new UriPrefsStore(context, 3));
        registry.append(Integer.class, AssetFileDescriptor.class, new UriPrefsStore(context, 4));
        registry.append(Integer.class, Drawable.class, new UriPrefsStore(context, 5));
        registry.append(Uri.class, InputStream.class, new UriPrefsStore(context, 11));
        registry.append(Uri.class, InputStream.class, new UriPrefsStore(context, 8));
        registry.append(Uri.class, ParcelFileDescriptor.class, new UriPrefsStore(context, 9));
        registry.append(Uri.class, AssetFileDescriptor.class, new UriPrefsStore(context, 12));
        registry.append(Uri.class, AssetFileDescriptor.class, new UriPrefsStore(context, 10));
    }

    /** One loader per application. */
    public static synchronized Glide get(Context context) {
        if (glide == null || glide.context != context.getApplicationContext()) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide;
    }

    public static RequestManagerBase with(Context context) {
        return new GlideRequestManager(get(context), new LifecycleSource(), new RequestTreeNode(), context);
    }

    /**
     * Decodes the request's model into its resource class: Bitmap, Drawable or AnimatedDrawable.
     * With the disk cache on, a still image decoded from a stream is kept as a PNG in the cache
     * folder and read from there next time.
     */
    public DecodedResource load(RequestBuilderBase request) throws IOException {
        Object model = request.model;
        int width = request.width;
        int height = request.height;
        ResourceLoader bitmaps;
        Object source;
        InputStream stream = null;
        File cached = null;
        if (model instanceof Uri && "android.resource".equals(((Uri) model).getScheme()) && request.resourceClass != AnimatedDrawable.class) {
            bitmaps = new ModelLoaderWrapper(1, new UriDecoder(this.context, this.registry), this.bitmapPool);
            source = model;
        } else {
            cached = request.useDiskCache && request.resourceClass != AnimatedDrawable.class ? new File(this.context.getCacheDir(), "image_cache/" + Integer.toHexString((model + " " + width + "x" + height).hashCode()) + ".png") : null;
            if (cached != null && cached.exists()) {
                stream = new FileInputStream(cached);
            } else {
                stream = (InputStream) this.registry.open(model, InputStream.class);
            }
            bitmaps = new ModelLoaderWrapper(2, this.downsampler, this.bytePool);
            source = stream;
        }
        try {
            if (request.resourceClass == AnimatedDrawable.class) {
                FrameDecoder decoder = new FrameDecoder(new Holder(0, this.bitmapPool, this.bytePool), ByteBuffer.wrap(stream.readAllBytes()));
                return new DrawableResource(new AnimatedDrawable(new FrameLoader(request.requestManager, decoder, this.bitmapPool)), 0);
            }
            ResourceLoader loader = request.resourceClass == Bitmap.class ? bitmaps : new ModelLoaderWrapper(this.context.getResources(), bitmaps);
            DecodedResource resource = loader.handles(source, request) ? loader.buildLoadData(source, width, height, request) : null;
            if (resource == null) {
                throw new IOException("Cannot decode " + model);
            }
            if (cached != null && !cached.exists()) {
                BitmapResult bitmap = (BitmapResult) resource;
                cached.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(cached)) {
                    (bitmap.inner != null ? ((BitmapResult) bitmap.inner).bitmap : bitmap.bitmap).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            return resource;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
}
