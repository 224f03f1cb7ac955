package unnamed;

import android.util.Pair;

import java.io.FileNotFoundException;

/**
 * LoadTask_field picks the job. Case 0 decrypts a text item. Any other value forwards a load event
 * to analytics.
 */
public final class LoadTask implements Runnable {

    public final int LoadTask_field;

    public final Object runtimeType;

    public final Object kClassImpl;

    public final Object jClass;

    public final Object pair;

    public final int Jvm;

    public LoadTask(final Object runtimeType, final Object kClassImpl, final Object jClass, final Object pair, final int jvm, final int n) {
        this.LoadTask_field = n;
        this.runtimeType = runtimeType;
        this.kClassImpl = kClassImpl;
        this.jClass = jClass;
        this.pair = pair;
        this.Jvm = jvm;
    }

    @Override
    public final void run() {
        final int loadTask_field = this.LoadTask_field;
        final Object pair = this.pair;
        final Object jClass = this.jClass;
        final Object kClassImpl = this.kClassImpl;
        final Object runtimeType = this.runtimeType;
        switch (loadTask_field) {
            default: {
                ((PlaybackAnalytics)((EventDispatcher)runtimeType).host.analytics).onLoadEvent((Integer)((Pair)kClassImpl).first, (PeriodId)((Pair)kClassImpl).second, (LoadInfo)jClass, (MediaData)pair, this.Jvm);
                return;
            }
            case 0: {
                final GalleryAdapter adapter = (GalleryAdapter)this.runtimeType;
                final BaseActivity activity = (BaseActivity)this.kClassImpl;
                final PersistedUri persistedUri = (PersistedUri)this.jClass;
                final TextHolder holder = (TextHolder)this.pair;
                try {
                    // The decrypted text is stored on the item before the holder's position is
                    // checked.
                    persistedUri.textPreview = Crypto.decryptText(activity.getContentResolver().openInputStream(persistedUri.uri), (char[])adapter.password.value, persistedUri.version);
                    final int b = holder.getPosition();
                    // Jvm is the position the load was requested for. If the holder is still
                    // there, the text is bound directly. If it moved to a valid index, that index
                    // is refreshed. Otherwise nothing is posted.
                    if (b == this.Jvm) {
                        activity.runOnUiThread(new SwitchRunnable(adapter, holder, persistedUri, 6));
                    }
                    else if (b >= 0 && b < adapter.items.size()) {
                        activity.runOnUiThread(new IndexedTask(b, 2, adapter));
                    }
                }
                catch (final FileNotFoundException ex) {
                    ex.printStackTrace();
                    // A missing file leaves empty text and posts no UI update.
                    persistedUri.textPreview = "";
                }
                return;
            }
        }
    }
}
