/* Stand-in for material BottomSheetBehavior: keeps the sheet's state (5 hidden), its view (W) and its shape (i). */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

import unnamed.CornerShapeDrawable;

public class BottomSheetBehavior {
    public int state = 4;
    public WeakReference W;
    public CornerShapeDrawable i;

    public BottomSheetBehavior(View sheet, CornerShapeDrawable shape) {
        this.W = new WeakReference(sheet);
        this.i = shape;
    }

    public void J(int state) {
        this.state = state;
        View sheet = (View) this.W.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
        }
    }
}
