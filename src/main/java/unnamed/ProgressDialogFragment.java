package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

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
    public final ResultLauncher launcher = S(new DismissOnDone(this), new ResultContract(0));

    @Override // unnamed.SheetDialogFragment
    public final View E(LayoutInflater inflater, ViewGroup viewGroup) {
        MoveDialogBinding inflated = MoveDialogBinding.a(inflater, viewGroup);
        this.binding = inflated;
        return (NestedScrollView) inflated.e;
    }

    @Override // unnamed.SheetDialogFragment
    public final void P(View view, Bundle bundle) {
        ViewModelHost activity = V();
        ModelRegistry provider = new ModelRegistry(activity.h(), activity.d(), activity.e());
        ModelClass modelClass = ViewModelFactory.a(MoveViewModel.class);
        String canonicalName = TypeUtil.r(modelClass);
        if (canonicalName == null) {
            ArgumentErrors.h("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Uses the same key format as ViewModelProvider's default key, so other users of that key
        // on this owner get the same MoveViewModel.
        this.viewModel = (MoveViewModel) provider.u(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        LinkedList<PersistedUri> files = this.viewModel.b;
        // With no files there is nothing to do, so c0 is called and setup stops.
        if (files.isEmpty()) {
            c0();
            return;
        }
        // Sums n over all files. For example, 100 and 250 give 350, which is stored in d and shown
        // through ByteSizes.format.
        long offsetMillis = 0;
        Iterator<PersistedUri> it = files.iterator();
        while (it.hasNext()) {
            offsetMillis += it.next().size;
        }
        this.viewModel.d = offsetMillis;
        Context context = U();
        UriPrefsStore prefsManager = UriPrefsStore.getInstance(context);
        ArrayList<Uri> uris = prefsManager.loadUris(false);
        ArrayList names = new ArrayList(uris.size() + 1);
        for (int i2 = 0; i2 < uris.size(); i2++) {
            names.add(FileNames.u(uris.get(i2)));
        }
        FolderNameAdapter directoryAdapter = new FolderNameAdapter(names, context, null);
        directoryAdapter.h = new FolderClickListener(this, uris, context, prefsManager, names, directoryAdapter, 1);
        ((RecyclerView) binding.i).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.i).setLayoutManager(new LinearLayoutManager(1));
        DividerDecoration divider = new DividerDecoration(((RecyclerView) binding.i).getContext());
        Drawable drawable = CoroutineLauncher.h(context, 2131230978);
        // The divider keeps its default drawable when the resource lookup returns null.
        if (drawable != null) {
            divider.f = drawable;
        }
        ((RecyclerView) binding.i).k(divider);
        ((RecyclerView) binding.i).setAdapter(directoryAdapter);
        ((MaterialButton) binding.c).setOnClickListener(new DismissClickListener(this, 0));
        ((TextView) binding.j).setText(q().getQuantityString(2131886094, files.size(), Integer.valueOf(files.size()), ByteSizes.format(offsetMillis)));
        ((TextView) binding.a).setText(r(2132017555));
        MoveViewModel model = this.viewModel;
        model.listener = new DismissOnDone(this);
        model.progress().d(this, new ChangeListener(4, this));
        // An operation that was already running, for example before recreation, shows progress at
        // once.
        if (this.viewModel.c) {
            showProgress();
        }
    }

    /**
     * Destination and the running flag are set before the worker starts.
     */
    public final void startOperation(Uri destinationUri, String destinationName) {
        this.viewModel.progress().f(null);
        MoveViewModel model = this.viewModel;
        model.e = destinationName;
        model.destination = destinationUri;
        model.c = true;
        showProgress();
        MoveViewModel running = this.viewModel;
        FragmentHost activity = T();
        Thread thread = running.h;
        // Any earlier worker is interrupted, and flag f is cleared before the new thread runs.
        if (thread != null) {
            thread.interrupt();
        }
        running.f.set(false);
        Thread worker = new Thread(new MoveRunnable(8, running, activity));
        running.h = worker;
        worker.start();
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch while work runs. The picker
     * layout is hidden (8) and the progress layout shown (0).
     */
    public final void showProgress() {
        SheetDialog dialog = (SheetDialog) f0();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((LinearProgressIndicator) binding.h).c(0, false);
        ((LinearLayoutCompat) binding.g).setVisibility(8);
        ((LinearLayoutCompat) binding.f).setVisibility(0);
        ((TextView) binding.j).setText(q().getQuantityString(2131886095, viewModel.b.size(), Integer.valueOf(viewModel.b.size()), ByteSizes.format(viewModel.d)));
        ((TextView) binding.a).setText(s(2132017556, viewModel.e));
        ((MaterialButton) binding.b).setOnClickListener(new DismissClickListener(this, 1));
    }
}
