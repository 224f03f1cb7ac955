/*
 * Lists either the saved root folders or the files in one folder, depending on whether a directory
 * URI came in the arguments. newInstance stores the URI and onCreate reads it back. onCreateView
 * wires the add-folder and remove buttons, then calls load. At root, load builds its entries
 * synchronously; for a folder, a background thread first checks that the folder exists. A picked
 * folder comes back through onActivityResult, which keeps access to it and registers it in
 * settings.
 */
package se.arctosoft.vault;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.DialogClickListener;
import unnamed.DirectoryBaseFragment;
import unnamed.DispatchRunnable;
import unnamed.DocumentFile;
import unnamed.MessageBar;
import unnamed.MoveFragment;
import unnamed.PersistedUri;
import unnamed.SelectionSet;
import unnamed.SwitchRunnable;
import unnamed.ModelRegistry;

public class DirectoryFragment extends MoveFragment
{
    /**
     * Request code for the folder picker; onActivityResult ignores any other code.
     */
    public static final int PICK_FOLDER = 1;
    public Uri directory;
    public SelectionSet selection;
    public MessageBar lockSnackbar;

    public static DirectoryFragment newInstance(final Uri directory) {
        final DirectoryFragment fragment = new DirectoryFragment();
        final Bundle args = new Bundle();
        args.putParcelable("directory", directory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No arguments and no "directory" key both give null, which means the root list.
        this.directory = this.getArguments() == null ? null : (Uri) this.getArguments().getParcelable("directory");
        this.galleryState.atRoot = this.directory == null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        this.selection = this.adapter.selection;
        // Add-folder is shown only at root, as is remove while selecting.
        this.binding.addFolder.setVisibility(this.directory == null ? View.VISIBLE : View.GONE);
        this.binding.addFolder.setOnClickListener(v -> this.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), PICK_FOLDER));
        this.binding.remove.setOnClickListener(v -> new AlertDialog.Builder(this.requireContext())
                .setMessage(R.string.remove_folders_question)
                .setPositiveButton(R.string.remove, new DialogClickListener(2, this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        this.load();
        return view;
    }

    @Override
    public DocumentFile folder() {
        return this.directory == null ? null : DocumentFile.fromTreeUri(this.requireContext(), this.directory);
    }

    public final void load() {
        if (this.directory == null) {
            final ArrayList files = new ArrayList();
            for (final Object uri : this.settings.loadUris(false)) {
                files.add(new PersistedUri((Uri) uri));
            }
            // Read before the dispatch, so the all-files placeholder is added only on the first
            // load and only when at least one folder is saved. For example, two saved folders give
            // two entries and then the placeholder.
            final boolean fresh = !this.gallery.loaded;
            new DispatchRunnable(17, this, files).run();
            if (fresh && !files.isEmpty()) {
                final PersistedUri all = new PersistedUri(null, "", 0, 0);
                all.isPlaceholder = true;
                new DispatchRunnable(18, this, all).run();
            }
        } else {
            this.setLoading(true);
            final Activity activity = this.requireActivity();
            final Uri directory = this.directory;
            new Thread(() -> {
                // The existence check runs off the UI thread. An existing folder is dispatched
                // right here on this background thread. A missing one posts two runnables to the
                // UI thread, the first with the URI and the second with an empty list, and they
                // run in that order.
                if (DocumentFile.fromTreeUri(activity, directory).exists()) {
                    new DispatchRunnable(16, this, directory).run();
                } else {
                    activity.runOnUiThread(new SwitchRunnable(this, activity, directory, 3));
                    activity.runOnUiThread(new DispatchRunnable(19, this, new ArrayList()));
                }
            }).start();
        }
    }

    public final void refresh() {
        this.clear();
        this.load();
    }

    @Override
    public void onLoaded() {
        // Copied so the dispatched list does not follow later changes to gallery.items.
        new DispatchRunnable(19, this, new ArrayList(this.gallery.items)).run();
    }

    public final void showContent() {
        this.binding.emptyView.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelectionModeChanged(final boolean selecting) {
        super.onSelectionModeChanged(selecting);
        this.binding.remove.setVisibility(selecting && this.directory == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Does nothing for another request code, a cancelled pick, or a result with no URI.
        if (requestCode != PICK_FOLDER || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        try {
            // Flag 3 combines read (1) and write (2); persisting the grant lets access to the tree
            // outlast restarts. A SecurityException is only logged, and the folder is still saved.
            this.requireContext().getContentResolver().takePersistableUriPermission(uri, 3);
        } catch (final SecurityException e) {
            e.printStackTrace();
        }
        final DocumentFile document = DocumentFile.fromTreeUri(this.requireContext(), uri);
        this.settings.toggleDirectory(uri, true, new ModelRegistry(this.requireContext(), uri, document, this));
    }
}
