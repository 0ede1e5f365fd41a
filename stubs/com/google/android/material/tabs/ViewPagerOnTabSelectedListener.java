// Stand-in for TabLayoutMediator's tab listener: a selected tab shows its page.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;

    public ViewPagerOnTabSelectedListener(ViewPager2 viewPager) { this.viewPager = viewPager; }

    @Override
    public void onTabSelected(TabLayout.Tab tab) { viewPager.setCurrentItem(tab.position, true); }
}
