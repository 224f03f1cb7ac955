/*
 * Decrypts a gallery item's text preview and then posts a grid update to the UI thread.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class TextLoadRunnable implements Runnable
{
    public final GridAdapter adapter;
    public final GalleryFile item;
    public final BaseActivity activity;
    public final GridHolder holder;

    public TextLoadRunnable(final GridAdapter adapter, final GalleryFile item, final BaseActivity activity, final GridHolder holder, final int kind) {
        this.adapter = adapter;
        this.item = item;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            // The key is the adapter's preferences value as a char array; the item's version is
            // passed to the decryption too.
            this.item.textPreview = Crypto.decryptText(this.activity.getContentResolver().openInputStream(this.item.uri), (char[]) this.adapter.preferences.value, this.item.version);
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
            // A missing file leaves an empty preview rather than null, and the grid update below
            // still runs.
            this.item.textPreview = "";
        }
        this.activity.runOnUiThread(new GridUpdateTask(this.adapter, this.holder, 1));
    }
}
