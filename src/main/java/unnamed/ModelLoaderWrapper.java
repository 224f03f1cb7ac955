/*
 * One ResourceLoader class that serves three roles by kind, with DataType and Encoder cast
 * differently in each. Kind 0 delegates to an inner loader and wraps its result with Resources.
 * Kind 1 decodes an android.resource Uri to a drawable and converts it to a bitmap result. Any
 * other kind decodes an InputStream through an ImageDownsampler, and handles follows the same
 * split.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * kind 0 wraps another loader's result with Resources. kind 1 loads android.resource
 * URIs as drawables. Any other value decodes an InputStream.
 */
public final class ModelLoaderWrapper implements ResourceLoader {

    public final int kind;

    public final Object DataType;

    public final Object Encoder;

    /**
     * Fixes kind 0, with the inner loader in DataType and the Resources in Encoder.
     */
    public ModelLoaderWrapper(final Resources resources, final ResourceLoader resourceLoader) {
        this.kind = 0;
        this.Encoder = resources;
        this.DataType = resourceLoader;
    }

    @Override
    public final DecodedResource buildLoadData(final Object o, final int n, final int n2, final DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0: {
                final DecodedResource decoded = ((ResourceLoader)this.DataType).buildLoadData(o, n, n2, options);
                final Resources resources = (Resources)this.Encoder;
                // A null inner result is passed on as null rather than wrapped.
                if (decoded != null) {
                    return new BitmapResult(resources, decoded);
                }
                return null;
            }
            case 1: {
                final Uri uri = (Uri)o;
                final DecodedResource c = ((UriDecoder)this.DataType).decodeUri(uri, options);
                BitmapResult e = null;
                if (c != null) {
                    // The drawable comes from DrawableResource.get, so it may be a fresh copy. It
                    // is converted at the requested n by n2 size using the BitmapCache in Encoder.
                    final Drawable drawable = (Drawable)((DrawableResource)c).get();
                    e = DrawableConverter.convert((BitmapCache)this.Encoder, drawable, n, n2);
                }
                return e;
            }
            default: {
                final InputStream inputStream = (InputStream)o;
                BufferedStream bufferedStream;
                boolean b;
                // A stream that is already a BufferedStream is used as is and not released here.
                // Any other stream is wrapped with the BytePool from Encoder and released in the
                // finally block.
                if (inputStream instanceof BufferedStream) {
                    bufferedStream = (BufferedStream)inputStream;
                    b = false;
                }
                else {
                    bufferedStream = new BufferedStream(inputStream, (BytePool)this.Encoder);
                    b = true;
                }
                // CatchingStream objects are reused through a shared static deque, and every poll
                // and offer holds the deque's lock.
                final ArrayDeque pool = CatchingStream.POOL;
                CatchingStream polled;
                synchronized (pool) {
                    polled = (CatchingStream)pool.poll();
                }
                final CatchingStream catchingStream = polled == null ? new CatchingStream() : polled;
                catchingStream.wrapped = bufferedStream;
                final MarkStream markStream = new MarkStream(catchingStream);
                final Holder holder = new Holder(28, bufferedStream, catchingStream);
                final BitmapResult result;
                try {
                    final ImageDownsampler downsampler = (ImageDownsampler)this.DataType;
                    result = downsampler.decode(new StreamImageSource(markStream, downsampler.parsers, downsampler.bytePool), n, n2, options, holder);
                }
                finally {
                    // Runs whether decode succeeds or throws. The pooled wrapper's exception and
                    // stream are cleared before it returns to the deque, so the next user does not
                    // see this call's state.
                    catchingStream.exception = null;
                    catchingStream.wrapped = null;
                    synchronized (pool) {
                        pool.offer(catchingStream);
                    }
                    if (b) {
                        bufferedStream.release();
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final boolean handles(final Object o, final DecodeOptions options) {
        switch (this.kind) {
            default: {
                final InputStream stream = (InputStream)o;
                // Every object is accepted here, and only the cast can fail.
                return true;
            }
            case 1: {
                return "android.resource".equals(((Uri)o).getScheme());
            }
            case 0: {
                return ((ResourceLoader)this.DataType).handles(o, options);
            }
        }
    }

    /**
     * General form: dataType and encoder must have the types that the chosen kind casts them to.
     */
    public ModelLoaderWrapper(final int model_field, final Object dataType, final Object encoder) {
        this.kind = model_field;
        this.DataType = dataType;
        this.Encoder = encoder;
    }
}
