/*
 * Feeds gallery files to a pager-style list: picks a holder kind from each file's type, fills
 * image holders through SwitchRunnable and text holders from the file's text preview, loading that
 * preview on a new thread when absent. Position-based change, insert and remove notices go through
 * an Observable that forwards them to every registered view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.arctosoft.vault.R;
import se.arctosoft.vault.subsampling.MySubsamplingScaleImageView;

public class GalleryAdapter
{
    /**
     * Registered views are kept in its list; every notify method below reaches them only through
     * this object.
     */
    public final Observable observable = new Observable();
    public BaseActivity activity;
    public List items;
    public DocumentFile host;
    public AppSettings password;

    public GalleryAdapter() {
    }

    public GalleryAdapter(final BaseActivity activity, final List items, final DocumentFile host) {
        this.activity = activity;
        this.items = items;
        this.host = host;
        this.password = AppSettings.getInstance();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public int getItemViewType(final int position) {
        // A null items list gives type 0, otherwise the file's type is mapped through
        // EnumOrdinals, and the result picks the holder built in onCreateViewHolder.
        return this.items == null ? 0 : EnumOrdinals.ordinal(((GalleryFile) this.items.get(position)).type);
    }

    public RecyclerHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Type 4 gets a TextView inflated from viewer_text, so it never builds the subsampling
        // image view.
        if (viewType == 4) {
            return new TextHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.viewer_text, parent, false));
        }
        final MySubsamplingScaleImageView imageView = new MySubsamplingScaleImageView(parent.getContext(), null);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Types 1 and 2 are wrapped in an ImageHolder with an ImageBinding; every other type gets
        // a plain BaseHolder around the same full-size view.
        return viewType == 1 || viewType == 2 ? new ImageHolder(new ImageBinding(imageView)) : new BaseHolder(imageView);
    }

    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        final GalleryFile item = (GalleryFile) this.items.get(position);
        if (holder instanceof ImageHolder) {
            // The runnable is run directly on the calling thread, not posted.
            new SwitchRunnable(this, holder, item, 9).run();
        } else if (holder instanceof TextHolder) {
            ((TextHolder) holder).text.setText(item.textPreview);
            // The cached preview is shown first, possibly null; only a missing preview starts a
            // background LoadTask for this position.
            if (item.textPreview == null) {
                new Thread(new LoadTask(this, this.activity, item, holder, position, 0)).start();
            }
        }
    }

    public void onBindViewHolderWithPayloads(final RecyclerHolder holder, final int position, final List payloads) {
        // Payloads are ignored, so a partial update rebinds the whole holder.
        this.onBindViewHolder(holder, position);
    }

    public final void loadText(final TextHolder holder, final PersistedUri item) {
        holder.text.setText(item.textPreview);
    }

    public final void updateItem(final int position, final BaseActivity activity) {
        this.observable.notifyChanged(position, 1, null);
    }

    public final void notifyAdded(final int position, final int count) {
        this.observable.notifyInserted(position, count);
    }

    public final void notifyItemRemoved(final int position) {
        this.observable.notifyRemoved(position, 1);
    }

    public final void notifyRangeChanged(final int position, final int count, final Object payload) {
        this.observable.notifyChanged(position, count, payload);
    }

    public static final class Observable
    {
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public final void notifyInserted(final int position, final int count) {
            for (final RecyclerView view : this.views) {
                view.onInserted(position, count);
            }
        }

        public final void notifyRemoved(final int position, final int count) {
            for (final RecyclerView view : this.views) {
                view.onRemoved(position, count);
            }
        }

        public final void notifyChanged(final int position, final int count, final Object payload) {
            // A null payload becomes an empty list and any other value a one-element list, so
            // receivers always get a non-null payload list.
            final List payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
            for (final RecyclerView view : this.views) {
                view.onChanged(position, count, payloads);
            }
        }
    }
}
