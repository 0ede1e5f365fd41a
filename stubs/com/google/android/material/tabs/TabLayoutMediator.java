// Stand-in for Material TabLayoutMediator: links a TabLayout to a ViewPager2 (the attach/detach steps are inlined
// by the caller); populateTabsFromPagerAdapter() rebuilds the tabs from the pager's adapter.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    public final Object tabLayout, viewPager, strategy;   // TabLayout, ViewPager2, tab configuration strategy
    public boolean attached;
    public Object adapter, onPageChangeCallback, onTabSelectedListener, pagerAdapterObserver;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, Object strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void populateTabsFromPagerAdapter() {
        TabLayout tabs = (TabLayout) tabLayout;
        ViewPager2 pager = (ViewPager2) viewPager;
        tabs.removeAllTabs();
        if (adapter == null) return;
        int count = ((androidx.recyclerview.widget.ObservableAdapter) adapter).getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabs.newTab();
            if (strategy instanceof TabConfigurationStrategy) ((TabConfigurationStrategy) strategy).onConfigureTab(tab, i);
            tabs.addTab(tab, false);
        }
        if (count > 0) {
            TabLayout.Tab current = tabs.getTabAt(Math.min(pager.getCurrentItem(), count - 1));
            if (current != tabs.getTabAt(tabs.getSelectedTabPosition())) tabs.selectTab(current);
        }
    }
}
