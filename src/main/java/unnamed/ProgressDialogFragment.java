/*
 * Shows a bottom sheet with the number and total size of the files held in MoveViewModel, together
 * with the saved directories from UriPrefsStore. createView must run before setUpView, because
 * setUpView and the later methods use the binding it stores. startOperation records the chosen
 * destination in the view model, switches the sheet to its progress layout through showProgress
 * and starts a worker thread running MoveRunnable. Because started, totalSize and the destination
 * live in the view model, a recreated fragment restores the progress layout in setUpView.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Dialog that lists the saved directories and runs an operation on the view model's files.
 * Progress state lives in MoveViewModel, so it outlives this fragment.
 */
public class ProgressDialogFragment extends SheetDialogFragment {
    public MoveDialogBinding binding;
    public MoveViewModel viewModel;
    public final ResultLauncher launcher = registerForResult(new DismissOnDone(this), new ResultContract(0));

    @Override // unnamed.SheetDialogFragment
    public final View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        MoveDialogBinding inflated = MoveDialogBinding.inflate(inflater, viewGroup);
        this.binding = inflated;
        return inflated.root;
    }

    @Override // unnamed.SheetDialogFragment
    public final void setUpView(View view, Bundle bundle) {
        ViewModelHost activity = requireViewModelHost();
        // The view model comes from the store of the host returned by requireViewModelHost, so its
        // lifetime follows that host rather than this fragment.
        ModelRegistry provider = new ModelRegistry(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras());
        ModelClass modelClass = ViewModelFactory.classOf(MoveViewModel.class);
        String canonicalName = TypeUtil.canonicalName(modelClass);
        // A null canonical name reports the failure through ArgumentErrors.fail and leaves
        // viewModel unset.
        if (canonicalName == null) {
            ArgumentErrors.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Uses the same key format as ViewModelProvider's default key, so other users of that key
        // on this owner get the same MoveViewModel.
        this.viewModel = (MoveViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        LinkedList<PersistedUri> files = this.viewModel.items;
        // With no files there is nothing to do, so dismiss is called and setup stops.
        if (files.isEmpty()) {
            dismiss();
            return;
        }
        // Sums the size of all files. For example, 100 and 250 give 350, which is stored in totalSize and shown
        // through ByteSizes.format.
        long totalSize = 0;
        Iterator<PersistedUri> it = files.iterator();
        while (it.hasNext()) {
            totalSize += it.next().size;
        }
        this.viewModel.totalSize = totalSize;
        Context context = requireContext();
        UriPrefsStore prefsManager = UriPrefsStore.getInstance(context);
        ArrayList<Uri> uris = prefsManager.loadUris(false);
        // names is built in the same order as uris, so position i in the adapter and in
        // FolderClickListener refers to the same saved directory.
        ArrayList names = new ArrayList(uris.size() + 1);
        for (int i2 = 0; i2 < uris.size(); i2++) {
            names.add(FileNames.of(uris.get(i2)));
        }
        FolderNameAdapter directoryAdapter = new FolderNameAdapter(names, context, null);
        directoryAdapter.clickListener = new FolderClickListener(this, uris, context, prefsManager, names, directoryAdapter, 1);
        binding.folders.setNestedScrollingEnabled(false);
        binding.folders.setLayoutManager(new LinearLayoutManager(1));
        DividerDecoration divider = new DividerDecoration(binding.folders.getContext());
        Drawable drawable = CoroutineLauncher.getDrawable(context, 2131230978);
        // When the drawable cannot be loaded, the decoration keeps the divider it was created
        // with.
        if (drawable != null) {
            divider.divider = drawable;
        }
        binding.folders.addItemDecoration(divider);
        binding.folders.setAdapter(directoryAdapter);
        binding.cancel.setOnClickListener(new DismissClickListener(this, 0));
        // The plural form is picked by the file count, and the count and the formatted total size
        // fill the string.
        binding.count.setText(getResources().getQuantityString(2131886094, files.size(), Integer.valueOf(files.size()), ByteSizes.format(totalSize)));
        binding.title.setText(getString(2132017555));
        MoveViewModel model = this.viewModel;
        model.listener = new DismissOnDone(this);
        model.progress().observe(this, new ChangeListener(4, this));
        // A started operation brings back the progress layout instead of the directory picker.
        if (this.viewModel.started) {
            showProgress();
        }
    }

    public final void startOperation(Uri destinationUri, String destinationName) {
        // The destination and the started flag are set before the worker starts, so MoveRunnable
        // and any later setUpView read the new values.
        this.viewModel.progress().setValue(null);
        MoveViewModel model = this.viewModel;
        model.destinationName = destinationName;
        model.destination = destinationUri;
        model.started = true;
        showProgress();
        MoveViewModel running = this.viewModel;
        FragmentHost activity = requireHost();
        Thread thread = running.worker;
        // Any earlier worker is interrupted, and the running flag is cleared before the new thread runs.
        if (thread != null) {
            thread.interrupt();
        }
        running.running.set(false);
        // The worker gets the view model and the host, not this fragment, and is stored so the
        // next call can interrupt it.
        Thread worker = new Thread(new MoveRunnable(8, running, activity));
        running.worker = worker;
        worker.start();
    }

    public final void showProgress() {
        SheetDialog dialog = (SheetDialog) getDialog();
        // While the progress layout is shown, neither back nor a touch outside cancels the sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.indicator.setProgressCompat(0, false);
        // 8 is View.GONE and 0 is View.VISIBLE, so the directory picker is swapped for the running
        // layout.
        binding.picker.setVisibility(8);
        binding.running.setVisibility(0);
        // Both texts are read from the view model, so they stay right after the fragment is
        // recreated.
        binding.count.setText(getResources().getQuantityString(2131886095, viewModel.items.size(), Integer.valueOf(viewModel.items.size()), ByteSizes.format(viewModel.totalSize)));
        binding.title.setText(getString(2132017556, viewModel.destinationName));
        binding.hide.setOnClickListener(new DismissClickListener(this, 1));
    }
}
