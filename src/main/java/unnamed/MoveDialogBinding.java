/*
 * Inflates the move dialog layout and looks up each of its views once, so callers use the fields
 * instead of repeated findViewById calls. The root view is also passed to ProgressBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.arctosoft.vault.R;

public final class MoveDialogBinding extends ProgressBinding
{
    public final TextView title;
    public final MaterialButton hide;
    public final MaterialButton cancel;
    public final LinearLayoutCompat running;
    public final LinearLayoutCompat picker;
    public final RecyclerView folders;
    public final TextView count;

    /**
     * Every lookup assumes the root holds that id. An absent id leaves the field null instead of
     * failing here.
     */
    public MoveDialogBinding(final View root) {
        super(root);
        this.title = root.findViewById(R.id.move_title);
        this.hide = root.findViewById(R.id.move_hide);
        this.cancel = root.findViewById(R.id.move_cancel);
        this.running = root.findViewById(R.id.move_running);
        this.picker = root.findViewById(R.id.move_picker);
        this.folders = root.findViewById(R.id.move_folders);
        this.count = root.findViewById(R.id.move_count);
    }

    public static MoveDialogBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so the view gets the parent's layout params but is not added to
        // the parent; the caller decides where it goes.
        return new MoveDialogBinding(inflater.inflate(R.layout.dialog_move, parent, false));
    }
}
