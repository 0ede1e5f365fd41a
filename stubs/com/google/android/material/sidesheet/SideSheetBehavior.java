// Stand-in for Material SideSheetBehavior: its state, hide friction, sizes, view and drag helper.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import app.drag.DragHelper;

public class SideSheetBehavior {
    public int state = 5;
    public DragHelper viewDragHelper;
    public float hideFriction = 0.1f;
    public int childWidth, parentWidth, parentInnerEdge, innerMargin;
    public WeakReference<View> viewRef;

    public void setStateInternal(int state) { this.state = state; }
}
