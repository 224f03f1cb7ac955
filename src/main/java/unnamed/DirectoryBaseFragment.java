/*
 * Base fragment for gallery directory screens. It builds a grid adapter and a viewer adapter over
 * one shared item list, registers a back callback and routes item clicks to navigation or the
 * viewer. Because gallery.items backs both adapters, every change must be reported to both, which
 * clear does under LOCK. onCreateView must run first, since the other methods use the binding,
 * adapters and navController it sets.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import se.arctosoft.vault.DirectoryAllFragment;
import se.arctosoft.vault.DirectoryFragment;
import se.arctosoft.vault.MainActivity;
import se.arctosoft.vault.R;
import se.arctosoft.vault.fastscroll.views.FastScroller;

public abstract class DirectoryBaseFragment extends BaseFragment implements OnItemListener
{
    /**
     * Static, so clears on every instance are serialized through the same lock.
     */
    public static final Object LOCK = new Object();
    public final GalleryData gallery = new GalleryData();
    public final GalleryState galleryState = new GalleryState();
    public DirectoryBinding binding;
    public GridAdapter adapter;
    public GalleryAdapter secondaryAdapter;
    public UriPrefsStore settings;
    public NavigationController navController;
    public BackPressedCallback backCallback;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final BaseActivity activity = (BaseActivity) this.requireActivity();
        this.settings = UriPrefsStore.getInstance(activity);
        this.navController = ((MainActivity) activity).navController;
        this.binding = new DirectoryBinding(inflater.inflate(R.layout.fragment_directory, container, false));
        // Both adapters receive the same items list, so they always show the same contents.
        this.adapter = new GridAdapter(activity, this.gallery.items, true, this.galleryState.atRoot, this);
        this.adapter.selectionCallback = new GalleryCallbacks(this);
        // The viewer adapter is built with folder(), which is null unless a subclass overrides it.
        this.secondaryAdapter = new GalleryAdapter(activity, this.gallery.items, this.folder());
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.viewer.setLayoutManager(new LinearLayoutManager(0));
        final FastScroller scroller = this.binding.fastScroller;
        final Runnable hide = scroller::hide;
        // Each scroll shows the fast scroller and restarts a 1.5-second hide timer, so it hides
        // 1500 ms after the last scroll. Nothing happens while fast scroll is off.
        this.binding.scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (this.binding.recyclerView.fastScrollEnabled) {
                scroller.show();
                scroller.removeCallbacks(hide);
                scroller.postDelayed(hide, 1500L);
            }
        });
        // DirectoryAllFragment gets variant 0 and every other subclass variant 1.
        this.backCallback = new BackPressedCallback(this, activity, this instanceof DirectoryAllFragment ? 0 : 1);
        activity.addBackCallback(this.backCallback);
        return this.binding.content;
    }

    @Override
    public void onDestroyView() {
        ((BaseActivity) this.getActivity()).removeBackCallback(this.backCallback);
        // The callback registered in onCreateView is removed before the view is torn down, so the
        // activity no longer holds it.
        super.onDestroyView();
    }

    public DocumentFile folder() {
        return null;
    }

    public final Activity activity() {
        return this.getActivity();
    }

    /**
     * True only while the fragment is attached and not being removed; callers check it before
     * touching the view.
     */
    public final boolean canUpdate() {
        return this.isAdded() && !this.isRemoving();
    }

    public final void setLoading(final boolean loading) {
        this.binding.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void clear() {
        synchronized (LOCK) {
            // The size is read before clearing so both adapters learn the removed range; 12 items
            // gives positions 0 to 11.
            final int size = this.gallery.items.size();
            this.gallery.items.clear();
            // The loaded flag is reset together with the list.
            this.gallery.loaded = false;
            this.adapter.observable.notifyRemoved(0, size);
            this.secondaryAdapter.observable.notifyRemoved(0, size);
        }
    }

    public void onLoaded() {
    }

    public void onSelectionModeChanged(final boolean selecting) {
        this.galleryState.selecting = selecting;
    }

    @Override
    public final void onItemClick(final int position) {
        // The position must be within the items list, or get throws.
        final GalleryFile item = (GalleryFile) this.gallery.items.get(position);
        // A placeholder opens the all-files screen, a directory opens a DirectoryFragment for its
        // uri, and any other item opens the viewer at its position.
        if (item.isPlaceholder) {
            this.navController.navigate(new DirectoryAllFragment(), true);
        } else if (item.isDirectory) {
            this.navController.navigate(DirectoryFragment.newInstance(item.uri), true);
        } else {
            this.updateViewer(position, true, true);
        }
    }

    public final void updateViewer(final int position, final boolean visible, final boolean animate) {
        // State is recorded before the early return, so hiding still keeps the last position.
        this.galleryState.viewerVisible = visible;
        this.galleryState.viewerPosition = position;
        this.binding.viewer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        // The viewer adapter is attached on first show. Later shows refresh an image holder at
        // that position by running SwitchRunnable on the UI thread.
        if (this.binding.viewer.adapter == null) {
            this.binding.viewer.setAdapter(this.secondaryAdapter);
        } else if (this.binding.viewer.holders.get(position) instanceof ImageHolder) {
            this.getActivity().runOnUiThread(new SwitchRunnable(this.secondaryAdapter, this.binding.viewer.holders.get(position), this.getActivity(), 8));
        }
        // Scrolling runs on both branches so the viewer lands on the clicked item.
        this.binding.viewer.scrollToPosition(position);
    }
}
