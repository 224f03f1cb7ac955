/*
 * Shows folder names as text rows of a single view type; the FolderClickListener assigned after
 * construction handles clicks on every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import se.arctosoft.vault.R;

public final class FolderNameAdapter extends RecyclerAdapter
{
    public final List names;
    public final Context context;
    public FolderClickListener clickListener;

    public FolderNameAdapter(final List names, final Context context, final Object unused) {
        this.names = names;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.names.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return 0;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new RecyclerHolder(LayoutInflater.from(this.context).inflate(R.layout.move_folder_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int position) {
        ((TextView) holder.itemView).setText((CharSequence) this.names.get(position));
        // The bound position goes into the tag for the click listener. If clickListener is still
        // null at bind time, the row gets no listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this.clickListener);
    }
}
