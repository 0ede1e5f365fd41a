// Stand-in for Material Chip: a checkable button with a close icon listener and its touch helper.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import chipaccess.ChipAccessHelper;

public class Chip extends CheckBox {
    public View.OnClickListener onCloseIconClickListener;   // close icon click listener
    public boolean O;                // accessibility touch helper in use
    public final ChipAccessHelper touchHelper;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHelper = new ChipAccessHelper(this);
    }
}
