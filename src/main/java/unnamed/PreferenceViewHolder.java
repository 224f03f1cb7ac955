/*
 * Builds a preference row in code: a padded horizontal LinearLayout holding a vertical column with
 * the title above the summary.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PreferenceViewHolder
{
    public final LinearLayout itemView;
    public final TextView title;
    public final TextView summary;
    public boolean x;

    public PreferenceViewHolder(final Context context) {
        this.itemView = new LinearLayout(context);
        // setPadding takes raw pixels, so this padding is not scaled for screen density.
        this.itemView.setPadding(32, 24, 32, 24);
        final LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        this.title = new TextView(context);
        this.summary = new TextView(context);
        texts.addView(this.title);
        texts.addView(this.summary);
        // Zero width with weight 1 makes the text column take all of the row's leftover horizontal
        // space.
        this.itemView.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }
}
