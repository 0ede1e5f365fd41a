// Stand-in for Material SideSheetBehavior: its state (h), sizes (k..o), view (p) and drag helper (i).
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

import app.drag.DragHelper;

public class SideSheetBehavior {
    public int h = 5;                 // state
    public DragHelper i;
    public float k = 0.1f;            // hide friction
    public int l, m, n, o;            // child width, parent width, inner margin, margin
    public WeakReference<View> p;

    // setStateInternal
    public void r(int state) { h = state; }
}
