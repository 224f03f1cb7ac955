/* Stand-in for material BottomSheetBehavior: keeps the sheet's state (5 hidden), its view and its shape. */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

import unnamed.CornerShapeDrawable;

public class BottomSheetBehavior {
    public int state = 4;
    public WeakReference viewRef;
    public CornerShapeDrawable materialShapeDrawable;

    public BottomSheetBehavior(View sheet, CornerShapeDrawable shape) {
        this.viewRef = new WeakReference(sheet);
        this.materialShapeDrawable = shape;
    }

    /**
     * Unlike the library, it applies any state at once, with no slide animation and no rejection
     * of the dragging or settling states.
     */
    public void setState(int state) {
        this.state = state;
        View sheet = (View) this.viewRef.get();
        if (sheet != null) {
            sheet.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
        }
    }
}
