/*
 * Builds a licence row in code as a vertical LinearLayout of text views with one thin plain view,
 * using the card holder's add helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LicenceRowHolder extends RecyclerHolder {
    public final TextView v;
    public final TextView A;
    public final TextView C;
    public final View B;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    public LicenceRowHolder(Context context) {
        super(new LinearLayout(context));
        LinearLayout row = (LinearLayout) this.itemView;
        row.setOrientation(LinearLayout.VERTICAL);
        // Children are stacked in this order: v, A, C, divider B, x, y, z.
        this.v = (TextView) LicenceCardHolder.add(row, new TextView(context));
        this.A = (TextView) LicenceCardHolder.add(row, new TextView(context));
        this.C = (TextView) LicenceCardHolder.add(row, new TextView(context));
        this.B = LicenceCardHolder.add(row, new View(context));
        this.x = (TextView) LicenceCardHolder.add(row, new TextView(context));
        this.y = (TextView) LicenceCardHolder.add(row, new TextView(context));
        this.z = (TextView) LicenceCardHolder.add(row, new TextView(context));
    }
}
