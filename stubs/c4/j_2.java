// Stand-in for TabLayoutMediator's tab listener: a selected tab shows its page.
package c4;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class j_2 implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;

    public j_2(ViewPager2 viewPager) { this.viewPager = viewPager; }

    @Override
    public void onTabSelected(TabLayout.Tab tab) { viewPager.setCurrentItem(tab.position, true); }
}
