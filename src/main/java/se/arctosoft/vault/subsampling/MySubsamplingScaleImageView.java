package se.arctosoft.vault.subsampling;

import android.content.Context;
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
        this.setRotation(orientation);
    }

    public final void setImage(final EncryptedImageSource source) {
        try (InputStream in = source.open(this.getContext())) {
            this.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (final Exception e) {
            e.printStackTrace();
            this.setImageDrawable(null);
        }
    }
}
