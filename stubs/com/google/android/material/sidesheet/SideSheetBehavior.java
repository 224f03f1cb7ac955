/* Stand-in for material SideSheetBehavior: keeps the sheet's state (5 hidden) and its view (p). */
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public int state = 3;
    public WeakReference p;

    public SideSheetBehavior(View sheet) {
        this.p = new WeakReference(sheet);
    }

    public void x(int state) {
        this.state = state;
        View sheet = (View) this.p.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
        }
    }
}
