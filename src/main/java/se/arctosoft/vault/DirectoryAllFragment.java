/*
 * Shows every file, leaving out folders, from all saved folders at once. onCreateView hides the
 * add-folder button, turns loading on and starts a background thread that runs gather. gather
 * starts one worker per saved URI, and all workers write into one shared ItemList. It joins them
 * all, then posts the list to the UI thread through a DispatchRunnable. collectFiles lists one
 * folder and keeps only entries that are not directories.
 */
package se.arctosoft.vault;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.DirectoryBaseFragment;
import unnamed.DispatchRunnable;
import unnamed.FileHelper;
import unnamed.GalleryFile;
import unnamed.ItemList;
import unnamed.PersistedUri;
import unnamed.SwitchRunnable;

public class DirectoryAllFragment extends DirectoryBaseFragment
{
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Never at root, even with no folder argument, unlike DirectoryFragment, where a null
        // folder means the root list.
        this.galleryState.atRoot = false;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        this.binding.addFolder.setVisibility(View.GONE);
        this.setLoading(true);
        final ArrayList uris = this.settings.loadUris(false);
        new Thread(() -> this.gather(uris)).start();
        return view;
    }

    public final void gather(final ArrayList uris) {
        final ItemList items = new ItemList();
        final ArrayList<Thread> workers = new ArrayList<>();
        for (final Object uri : uris) {
            final Thread worker = new Thread(new SwitchRunnable(this, new PersistedUri((Uri) uri), items, 2));
            workers.add(worker);
            worker.start();
        }
        for (final Thread worker : workers) {
            try {
                worker.join();
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
        }
        // If the fragment was detached while the workers ran, getActivity returns null and the
        // gathered items are dropped.
        final Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DispatchRunnable(15, this, items));
        }
    }

    public final ItemList collectFiles(final Uri folder) {
        final ItemList files = new ItemList();
        for (final Object file : FileHelper.listFiles(this.settings.appContext, folder)) {
            if (!((GalleryFile) file).isDirectory) {
                files.add(file);
            }
        }
        return files;
    }
}
