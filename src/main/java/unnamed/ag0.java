package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        this.v = (TextView) el0.add(row, new TextView(context));
        this.A = (TextView) el0.add(row, new TextView(context));
        this.C = (TextView) el0.add(row, new TextView(context));
        this.B = el0.add(row, new View(context));
        this.x = (TextView) el0.add(row, new TextView(context));
        this.y = (TextView) el0.add(row, new TextView(context));
        this.z = (TextView) el0.add(row, new TextView(context));
    }
}
