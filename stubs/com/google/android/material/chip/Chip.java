// Stand-in for Material Chip: a checkable button with a close icon listener (D) and its touch helper (N_3).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import chipaccess.ChipAccessHelper;

public class Chip extends CheckBox {
    public View.OnClickListener D;   // close icon click listener
    public boolean O;                // accessibility touch helper in use
    public final ChipAccessHelper N_3;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        N_3 = new ChipAccessHelper(this);
    }
}
