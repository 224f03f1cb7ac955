package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import se.arctosoft.vault.R;

public final class MoveDialogBinding extends ProgressBinding
{
    public final View a;
    public final View b;
    public final View c;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;

    public MoveDialogBinding(final View root) {
        super(root);
        this.a = root.findViewById(R.id.move_title);
        this.b = root.findViewById(R.id.move_hide);
        this.c = root.findViewById(R.id.move_cancel);
        this.e = root;
        this.f = root.findViewById(R.id.move_running);
        this.g = root.findViewById(R.id.move_picker);
        this.h = this.indicator;
        this.i = root.findViewById(R.id.move_folders);
        this.j = root.findViewById(R.id.move_count);
    }

    public static MoveDialogBinding a(final LayoutInflater inflater, final ViewGroup parent) {
        return new MoveDialogBinding(inflater.inflate(R.layout.dialog_move, parent, false));
    }
}
