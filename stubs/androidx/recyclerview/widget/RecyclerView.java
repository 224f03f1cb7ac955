/* Stand-in for androidx RecyclerView: a LinearLayout that creates and binds a holder for each item of its adapter and follows the adapter's change notices. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.GalleryAdapter;
import unnamed.RecyclerHolder;

/**
 * Every item gets a holder and a child view at once, and they all stay laid out, unlike androidx
 * RecyclerView, which binds only rows near the screen and recycles holders.
 */
public class RecyclerView extends LinearLayout
{
    public GalleryAdapter adapter;
    public final ArrayList<RecyclerHolder> holders = new ArrayList<>();
    public boolean fastScrollEnabled;

    public RecyclerView(final Context context) {
        this(context, null);
    }

    public RecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
    }

    public void setLayoutManager(final LinearLayoutManager layoutManager) {
        this.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(final GalleryAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.views.remove(this);
        }
        this.removeAllViews();
        this.holders.clear();
        this.adapter = adapter;
        adapter.observable.views.add(this);
        this.onInserted(0, adapter.getItemCount());
    }

    public void addItemDecoration(final unnamed.DividerDecoration decoration) {
        this.setDividerDrawable(decoration.divider);
        this.setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setFastScrollEnabled(final boolean enabled) {
        this.fastScrollEnabled = enabled;
    }

    /**
     * In horizontal mode this hides every other row instead of scrolling, unlike androidx, which
     * moves the list and changes no visibility.
     */
    public void scrollToPosition(final int position) {
        for (int i = 0; i < this.holders.size(); i++) {
            this.holders.get(i).itemView.setVisibility(i == position || this.getOrientation() == VERTICAL ? VISIBLE : GONE);
        }
    }

    public final void onInserted(final int position, final int count) {
        for (int i = position; i < position + count; i++) {
            final RecyclerHolder holder = this.adapter.onCreateViewHolder(this, this.adapter.getItemViewType(i));
            this.holders.add(i, holder);
            this.addView(holder.itemView, i);
        }
        this.renumber();
        for (int i = position; i < position + count; i++) {
            this.adapter.onBindViewHolderWithPayloads(this.holders.get(i), i, new ArrayList());
        }
    }

    public final void onRemoved(final int position, final int count) {
        for (int i = 0; i < count; i++) {
            this.holders.remove(position).boundPosition = -1;
            this.removeViewAt(position);
        }
        this.renumber();
    }

    public final void onChanged(final int position, final int count, final List payloads) {
        for (int i = position; i < position + count && i < this.holders.size(); i++) {
            this.adapter.onBindViewHolderWithPayloads(this.holders.get(i), i, payloads);
        }
    }

    private void renumber() {
        for (int i = 0; i < this.holders.size(); i++) {
            this.holders.get(i).boundPosition = i;
        }
    }
}
