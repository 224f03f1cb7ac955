package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The licence list's header row: name (v), version (A), description (C), divider (B) and the
 * author, website and licence texts (x, y, z).
 */
public final class ag0 extends RecyclerHolder {
    public final TextView v;
    public final TextView A;
    public final TextView C;
    public final View B;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    public ag0(Context context) {
        super(new LinearLayout(context));
        LinearLayout row = (LinearLayout) this.itemView;
        row.setOrientation(LinearLayout.VERTICAL);
        this.v = el0.text(row);
        this.A = el0.text(row);
        this.C = el0.text(row);
        this.B = new View(context);
        row.addView(this.B, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        this.x = el0.text(row);
        this.y = el0.text(row);
        this.z = el0.text(row);
    }
}
