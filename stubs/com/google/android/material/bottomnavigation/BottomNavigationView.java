// Stand-in for Material BottomNavigationView: the navigation bar row.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

public class BottomNavigationView extends com.google.android.material.navigation.NavigationBarView {
    public BottomNavigationView(Context context, AttributeSet attrs) { super(context, attrs); }
}
