package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The licence list's library card (u, ripple v): name (x), creator (y), divider (z), description
 * (A), divider (B), version (C) and licence (D).
 */
public final class el0 extends RecyclerHolder {
    public final MaterialCardView u;
    public ColorStateList v;
    public final TextView x;
    public final TextView y;
    public final View z;
    public final TextView A;
    public final View B;
    public final TextView C;
    public final TextView D;

    public el0(Context context) {
        super(new MaterialCardView(context, null));
        this.u = (MaterialCardView) this.itemView;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.u.addView(column);
        this.x = text(column);
        this.y = text(column);
        this.z = new View(context);
        column.addView(this.z, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        this.A = text(column);
        this.B = new View(context);
        column.addView(this.B, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        this.C = text(column);
        this.D = text(column);
    }

    public static TextView text(LinearLayout parent) {
        TextView text = new TextView(parent.getContext());
        parent.addView(text);
        return text;
    }
}
