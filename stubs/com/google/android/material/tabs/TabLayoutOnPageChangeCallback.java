// Stand-in for TabLayoutMediator's page-change callback: the selected page selects its tab.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabLayoutOnPageChangeCallback(TabLayout tabLayout) { this.tabLayout = tabLayout; }

    /**
     * Material's callback also moves the tab indicator while the page scrolls; this one does not.
     */
    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && tabLayout.getSelectedTabPosition() != position) tabLayout.selectTab(tab);
    }
}
