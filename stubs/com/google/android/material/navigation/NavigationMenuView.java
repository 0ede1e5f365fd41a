// Stand-in for Material's navigation menu view: a row of views over a menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.LinearLayout;

public abstract class NavigationMenuView extends LinearLayout {
    public NavigationMenuView(Context context, AttributeSet attrs) { super(context, attrs); }

    public abstract Menu getMenu();
}
