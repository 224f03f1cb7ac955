/*
 * Shows a decoded image from an EncryptedImageSource, rotated as a whole view. setImage opens and
 * decodes the stream on a new thread, then posts the bitmap back to the view's thread. A failed
 * open or decode is only logged and passes a null bitmap, so the view shows nothing.
 */
package se.arctosoft.vault.subsampling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

import unnamed.EncryptedImageSource;

public class MySubsamplingScaleImageView extends ImageView
{
    public MySubsamplingScaleImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOrientation(final int orientation) {
        // Rotation is in degrees, so 90 turns the whole view a quarter turn.
        this.setRotation(orientation);
    }

    public final void setImage(final EncryptedImageSource source) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = source.open(this.getContext())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            final Bitmap decoded = bitmap;
            this.post(() -> this.setImageBitmap(decoded));
        }).start();
    }
}
