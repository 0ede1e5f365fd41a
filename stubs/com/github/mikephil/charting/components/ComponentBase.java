// Stand-in for MPAndroidChart ComponentBase (legend, description, axes): enabled (a) and text colour (e).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
}
