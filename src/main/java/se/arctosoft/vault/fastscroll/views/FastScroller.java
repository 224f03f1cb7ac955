/*
 * Fades the scroller out over 300 ms and shows it again at once. show cancels a running fade, so
 * calling it mid-fade leaves the scroller fully opaque and visible. hide sets animating; show
 * clears it, and the AnimatorCallbackAdapter receives the fade's events.
 */
package se.arctosoft.vault.fastscroll.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.AnimatorCallbackAdapter;

public class FastScroller extends LinearLayout {
    public boolean animating;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        this.animate().cancel();
        this.animating = false;
        this.setAlpha(1.0f);
        this.setVisibility(VISIBLE);
    }

    public void hide() {
        this.animating = true;
        this.animate().alpha(0.0f).setDuration(300L).setListener(new AnimatorCallbackAdapter(6, this));
    }
}
