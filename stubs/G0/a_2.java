// Stand-in for Material TabLayoutMediator: links a TabLayout to a ViewPager2 (the attach/detach steps are inlined
// by the caller); b() rebuilds the tabs from the pager's adapter.
package G0;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class a_2 {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    public final Object x, y, strategy;   // TabLayout, ViewPager2, tab configuration strategy
    public boolean w;                     // attached
    public Object A, B, C, D;             // adapter, page callback, tab listener, adapter observer

    public a_2(TabLayout tabLayout, ViewPager2 viewPager, Object strategy) {
        x = tabLayout;
        y = viewPager;
        this.strategy = strategy;
    }

    // populateTabsFromPagerAdapter
    public void b() {
        TabLayout tabs = (TabLayout) x;
        ViewPager2 pager = (ViewPager2) y;
        tabs.removeAllTabs();
        if (A == null) return;
        int count = ((I0.E_2) A).getItemCount();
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
