/*
 * Looks up a directory screen's child views once from an already inflated root and keeps them in
 * final fields, so callers reach each view without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import se.arctosoft.vault.R;
import se.arctosoft.vault.fastscroll.views.FastScroller;

public final class DirectoryBinding
{
    public final View content;
    public final View scroll;
    public final FastScroller fastScroller;
    public final RecyclerView recyclerView;
    public final RecyclerView viewer;
    public final View emptyView;
    public final View loading;
    public final Button addFolder;
    public final Button remove;

    /**
     * Each lookup searches this root's hierarchy by id. An id that is absent from the layout
     * leaves its field null, and a view whose class does not match its field's type throws
     * ClassCastException here.
     */
    public DirectoryBinding(final View content) {
        this.content = content;
        this.scroll = content.findViewById(R.id.dir_scroll);
        this.fastScroller = content.findViewById(R.id.dir_fast_scroller);
        this.recyclerView = content.findViewById(R.id.dir_list);
        this.viewer = content.findViewById(R.id.dir_viewer);
        this.emptyView = content.findViewById(R.id.dir_empty);
        this.loading = content.findViewById(R.id.dir_loading);
        this.addFolder = content.findViewById(R.id.dir_add);
        this.remove = content.findViewById(R.id.dir_remove);
    }
}
