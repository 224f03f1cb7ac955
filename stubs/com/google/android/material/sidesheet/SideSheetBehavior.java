/* Stand-in for material SideSheetBehavior: keeps the sheet's state (5 hidden) and its view. */
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public int state = 3;
    public WeakReference viewRef;

    public SideSheetBehavior(View sheet) {
        this.viewRef = new WeakReference(sheet);
    }

    public void setState(int state) {
        this.state = state;
        View sheet = (View) this.viewRef.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
        }
    }
}
