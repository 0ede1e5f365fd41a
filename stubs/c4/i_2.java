// Stand-in for TabLayoutMediator's page-change callback: the selected page selects its tab.
package c4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class i_2 extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public i_2(TabLayout tabLayout) { this.tabLayout = tabLayout; }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && tabLayout.getSelectedTabPosition() != position) tabLayout.selectTab(tab);
    }
}
