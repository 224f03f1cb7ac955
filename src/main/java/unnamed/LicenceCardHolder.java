/*
 * Builds a licence card in code: a material card holding a vertical column of text rows separated
 * by thin plain views, with the children kept as fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class LicenceCardHolder extends RecyclerHolder {
    public final MaterialCardView card;
    public ColorStateList rippleColor;
    public final TextView x;
    public final TextView y;
    public final View z;
    public final TextView A;
    public final View B;
    public final TextView C;
    public final TextView D;

    public LicenceCardHolder(Context context) {
        super(new MaterialCardView(context, null));
        this.card = (MaterialCardView) this.itemView;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.card.addView(column);
        // Children are stacked in this order: x, y, divider z, A, divider B, C, D.
        this.x = (TextView) add(column, new TextView(context));
        this.y = (TextView) add(column, new TextView(context));
        this.z = add(column, new View(context));
        this.A = (TextView) add(column, new TextView(context));
        this.B = add(column, new View(context));
        this.C = (TextView) add(column, new TextView(context));
        this.D = (TextView) add(column, new TextView(context));
    }

    public static View add(LinearLayout parent, View child) {
        // Every child fills the parent's width; text rows wrap their content while any other view
        // gets a fixed height of one pixel, which makes it a thin line.
        parent.addView(child, LinearLayout.LayoutParams.MATCH_PARENT, child instanceof TextView ? LinearLayout.LayoutParams.WRAP_CONTENT : 1);
        return child;
    }
}
