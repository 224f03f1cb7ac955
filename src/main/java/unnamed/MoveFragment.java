/*
 * Adds move, export and delete actions to a directory fragment. onCreateView wires the three
 * buttons, selection-mode changes show or hide move and delete, and onClick copies the selection
 * and starts the matching job in a dialog. Moves go through a view model shared via the activity's
 * store, while exports and deletes get a fresh job on each click. A delete job reports back
 * through onResult, which reloads on the UI thread. onCreateView must run before the selection
 * callback or any click, because the button fields are only assigned there.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

import se.arctosoft.vault.R;

public abstract class MoveFragment extends DirectoryBaseFragment implements View.OnClickListener, ResultListener
{
    public MoveJob moveJob;
    public View moveButton;
    public View exportButton;
    public View deleteButton;

    public abstract void refresh();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        this.moveButton = view.findViewById(R.id.dir_move);
        this.exportButton = view.findViewById(R.id.dir_export);
        this.deleteButton = view.findViewById(R.id.dir_delete);
        this.moveButton.setOnClickListener(this);
        this.exportButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        // Export depends only on a folder being set; selection mode never changes it.
        this.exportButton.setVisibility(this.folder() != null ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onSelectionModeChanged(final boolean selecting) {
        super.onSelectionModeChanged(selecting);
        // Both conditions must hold: selecting while no folder is set still hides move and delete.
        final int visibility = selecting && this.folder() != null ? View.VISIBLE : View.GONE;
        this.moveButton.setVisibility(visibility);
        this.deleteButton.setVisibility(visibility);
    }

    @Override
    public final void onClick(final View view) {
        final BaseActivity activity = (BaseActivity) this.requireActivity();
        // While the viewer is open, export works on the item at the viewer position, on a new
        // thread, and skips the selection path entirely.
        if (view == this.exportButton && this.galleryState.viewerVisible) {
            new Thread(new SwitchRunnable(this.secondaryAdapter, activity, this.gallery.items.get(this.galleryState.viewerPosition), 7)).start();
            return;
        }
        // Copied into a new list, so the job holds its own items however the adapter's selection
        // changes afterwards.
        final LinkedList files = new LinkedList(this.adapter.selection.items);
        if (files.isEmpty()) {
            // With nothing selected, the click does nothing and selection mode stays on.
            return;
        }
        this.adapter.setSelectionMode(false);
        if (view == this.moveButton) {
            final ModelClass type = ViewModelFactory.classOf(MoveViewModel.class);
            // get returns the MoveViewModel already stored under this key, or creates and stores
            // one, so repeated moves within one activity share a single job.
            this.moveJob = (MoveJob) new ModelRegistry(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()).get(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(TypeUtil.canonicalName(type)));
            // The shared job is cleared before refilling, so items from an earlier move never
            // carry over.
            this.moveJob.items.clear();
            this.moveJob.items.addAll(files);
            // The host is replaced on each move, so the job points at the fragment that started
            // the latest one.
            this.moveJob.host = new MoveHost(this);
            this.show(new ProgressDialogFragment());
        } else if (view == this.exportButton) {
            final ItemProgressFragment dialog = new ItemProgressFragment();
            dialog.job = new ThumbnailJob(this.folder());
            dialog.job.items.addAll(files);
            this.show(dialog);
        } else {
            final TransferProgressFragment dialog = new TransferProgressFragment();
            dialog.job = new ParallelJob();
            dialog.job.items.addAll(files);
            for (final Object file : files) {
                // Every selected item must be a GalleryFile or the cast throws. Sizes add up, so
                // files of 100 and 250 bytes give a totalBytes of 350.
                dialog.job.totalBytes += ((GalleryFile) file).size;
            }
            // Only this branch registers the fragment for onResult, so only this job triggers the
            // reload.
            dialog.job.resultListener = this;
            this.show(dialog);
        }
    }

    public final void show(final SheetDialogFragment dialog) {
        // Adds the dialog with no container under the tag "job". commit is asynchronous, so the
        // dialog appears once the transaction runs.
        this.getFragmentManager().beginTransaction().add(dialog, "job").commit();
    }

    public final void reload() {
        final android.app.Activity activity = this.getActivity();
        // A detached fragment has no activity, in which case the reload is dropped.
        if (activity != null) {
            // runOnUiThread lets onResult arrive on any thread while the change listener still
            // runs on the UI thread.
            activity.runOnUiThread(() -> new ChangeListener(6, this).onChanged(true));
        }
    }

    @Override
    public final void onResult(final List files) {
        this.reload();
    }
}
