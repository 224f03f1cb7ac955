/* Stand-in for androidx LinearLayoutCompat: a plain LinearLayout. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutCompat extends LinearLayout
{
    public LinearLayoutCompat(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
