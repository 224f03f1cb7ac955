/*
 * Starts the fragment's operation for the folder row that was clicked, using the row position
 * stored in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.List;

public final class FolderClickListener implements View.OnClickListener
{
    public final ProgressDialogFragment fragment;
    public final List<Uri> uris;
    public final Context context;
    public final UriPrefsStore prefs;
    public final List names;
    public final FolderNameAdapter adapter;
    public final int kind;

    public FolderClickListener(final ProgressDialogFragment fragment, final List<Uri> uris, final Context context, final UriPrefsStore prefs, final List names, final FolderNameAdapter adapter, final int kind) {
        this.fragment = fragment;
        this.uris = uris;
        this.context = context;
        this.prefs = prefs;
        this.names = names;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        // The tag must be the Integer set by FolderNameAdapter.onBindViewHolder. uris and names
        // must share indexes, because one position selects from both.
        final int position = (Integer) view.getTag();
        this.fragment.startOperation(this.uris.get(position), (String) this.names.get(position));
    }
}
