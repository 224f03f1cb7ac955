/* Stand-in for androidx NestedScrollView: a plain ScrollView. */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView
{
    public NestedScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
