package unnamed;

import android.util.Pair;

import java.io.FileNotFoundException;

/**
 * kind picks the job. Case 0 decrypts a text item. Any other value forwards a load event
 * to analytics.
 */
public final class LoadTask implements Runnable {

    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public final Object quaternary;

    public final int position;

    public LoadTask(final Object primary, final Object secondary, final Object tertiary, final Object quaternary, final int position, final int n) {
        this.kind = n;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.position = position;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object quaternary = this.quaternary;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (kind) {
            default: {
                ((EventDispatcher)primary).host.analytics.onLoadEvent((Integer)((Pair)secondary).first, (PeriodId)((Pair)secondary).second, (LoadInfo)tertiary, (MediaData)quaternary, this.position);
                return;
            }
            case 0: {
                final GalleryAdapter adapter = (GalleryAdapter)this.primary;
                final BaseActivity activity = (BaseActivity)this.secondary;
                final PersistedUri persistedUri = (PersistedUri)this.tertiary;
                final TextHolder holder = (TextHolder)this.quaternary;
                try {
                    // The decrypted text is stored on the item before the holder's position is
                    // checked.
                    persistedUri.textPreview = Crypto.decryptText(activity.getContentResolver().openInputStream(persistedUri.uri), (char[])adapter.password.value, persistedUri.version);
                    final int b = holder.getPosition();
                    // position is the position the load was requested for. If the holder is still
                    // there, the text is bound directly. If it moved to a valid index, that index
                    // is refreshed. Otherwise nothing is posted.
                    if (b == this.position) {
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
