/* Stand-in for Glide's entry point (com.bumptech.glide.Glide): one image loader per application with its pools and loader registry; with(context) hands back this app's GlideRequestManager. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.Arrays;

import unnamed.*;

public class Glide {
    public static Glide glide;
    public final Context context;
    public final BitmapCache bitmapPool = new BitmapCache(32);
    public final BytePool bytePool = new BytePool(4 << 20);
    public final RequestOptionsBase defaultOptions = new RequestOptionsBase();
    public final ModelRegistry registry = new ModelRegistry();
    public final ImageDownsampler downsampler;

    public Glide(Context context) {
        this.context = context;
        this.downsampler = new ImageDownsampler(Arrays.asList("image/jpeg", "image/png", "image/webp", "image/gif", "image/bmp", "image/heif"), this.bytePool, this.bitmapPool);
        ModelRegistry registry = this.registry;
        registry.append(Uri.class, InputStream.class, new EncryptedThumbLoader(new ContentUriLoader(context, 0)));
        registry.append(Integer.class, InputStream.class, new UriPrefsStore(context, 3));
        registry.append(Integer.class, Drawable.class, new UriPrefsStore(context, 5));
        registry.append(Uri.class, InputStream.class, new UriPrefsStore(context, 11));
        registry.append(Uri.class, InputStream.class, new UriPrefsStore(context, 8));
    }

    /**
     * A new instance is built whenever the application context differs, unlike Glide, which builds
     * its singleton once and keeps it.
     */
    public static synchronized Glide get(Context context) {
        if (glide == null || glide.context != context.getApplicationContext()) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide;
    }

    /**
     * Each call makes a fresh request manager, unlike Glide, which reuses one per activity,
     * fragment or application.
     */
    public static RequestManagerBase with(Context context) {
        return new GlideRequestManager(get(context), new LifecycleSource(), new RequestTreeNode(), context);
    }

    public DecodedResource load(RequestBuilderBase request) throws IOException {
        Object model = request.model;
        boolean still = request.resourceClass != AnimatedDrawable.class;
        ResourceLoader bitmaps = new ModelLoaderWrapper(2, this.downsampler, this.bytePool);
        Object source = model;
        InputStream stream = null;
        File cached = null;
        if (still && model instanceof Uri && "android.resource".equals(((Uri) model).getScheme())) {
            bitmaps = new ModelLoaderWrapper(1, new UriDecoder(this.context, this.registry), this.bitmapPool);
        } else {
            cached = new File(this.context.getCacheDir(), "image_cache/" + Integer.toHexString((model + " " + request.width + "x" + request.height).hashCode()));
            cached = still && request.useDiskCache ? cached : null;
            source = stream = cached != null && cached.exists() ? new FileInputStream(cached) : (InputStream) this.registry.open(model, InputStream.class);
        }
        try {
            if (!still) {
                byte[] data = Utils.readAll(stream);
                Bitmap first = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (first == null) {
                    throw new IOException("Cannot decode " + model);
                }
                FrameDecoder decoder = new FrameDecoder(new Holder(0, this.bitmapPool, this.bytePool), ByteBuffer.wrap(data), first.getWidth(), first.getHeight());
                return new DrawableResource(new AnimatedDrawable(new FrameLoader(request.requestManager, decoder, this.bitmapPool, first)), 0);
            }
            ResourceLoader loader = request.resourceClass == Bitmap.class ? bitmaps : new ModelLoaderWrapper(this.context.getResources(), bitmaps);
            DecodedResource resource = loader.handles(source, request) ? loader.buildLoadData(source, request.width, request.height, request) : null;
            if (resource == null) {
                throw new IOException("Cannot decode " + model);
            }
            if (cached != null && !cached.exists()) {
                BitmapResult result = (BitmapResult) resource;
                cached.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(cached)) {
                    (result.inner != null ? ((BitmapResult) result.inner).bitmap : result.bitmap).compress(Bitmap.CompressFormat.PNG, 100, out);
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
