// Stand-in for MPAndroidChart ComponentBase (legend, description, axes): enabled and text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    public boolean mEnabled = true;
    public int mTextColor = Color.BLACK;
}
