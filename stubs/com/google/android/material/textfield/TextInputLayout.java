// Stand-in for Material TextInputLayout: inputFrame is its input frame.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout inputFrame;

    public TextInputLayout(Context context, AttributeSet attrs) {
        // The attrs are not read for styling here, unlike Material's TextInputLayout.
        super(context, attrs);
        inputFrame = new FrameLayout(context);
        addView(inputFrame);
    }
}
