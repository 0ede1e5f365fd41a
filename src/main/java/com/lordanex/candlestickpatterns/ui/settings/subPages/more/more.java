/*
 * Shows a page with a ViewPager2 and a TabLayout and links them through a TabLayoutMediator that
 * is attached step by step rather than through a single call. onViewCreated gives the pager a
 * TabPagerAdapter first, because the attach steps read that adapter and throw if it is null. It
 * then registers three hooks: a page-change callback in the pager's callback list, a tab-selected
 * listener on the tab layout, and an observer on the adapter. It builds the tabs and moves the
 * indicator to the current page. onDestroyView removes the same three hooks, clears the mediator's
 * fields, and drops the pager's adapter and both view references.
 */
package com.lordanex.candlestickpatterns.ui.settings.subPages.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ObservableAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.bridge.MultiProxy;

import com.google.android.material.tabs.PagerAdapterObserver;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayoutOnPageChangeCallback;
import com.google.android.material.tabs.ViewPagerOnTabSelectedListener;
import com.lordanex.candlestickpatterns.R;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import pages.TabPagerAdapter;

public class more extends Fragment {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabLayoutMediator tabLayoutMediator;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.activity_more, container, false);
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager.setAdapter(new TabPagerAdapter(requireActivity()));
        // The third argument is the pager's adapter cast to TabPagerAdapter; the cast only holds
        // because that adapter was set just above.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (TabPagerAdapter) viewPager.getAdapter());
        // Attach the mediator: link page changes, tab selection and adapter updates
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter is read again here; it is the same object that is later unregistered from in
        // onDestroyView.
        tabLayoutMediator.adapter = viewPager.getAdapter();
        if (tabLayoutMediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        // Page scrolls on the pager reach the tab layout through this callback, so the indicator
        // follows swipes.
        TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
        tabLayoutMediator.onPageChangeCallback = pageChangeCallback;
        ((ArrayList) viewPager.y.b).add(pageChangeCallback);
        ViewPagerOnTabSelectedListener tabSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
        tabLayoutMediator.onTabSelectedListener = tabSelectedListener;
        ArrayList selectedListeners = tabLayout.selectedListeners;
        // The contains check keeps a repeated attach from adding the listener twice, which would
        // handle each tab tap twice.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        // The observer receives the adapter's change notifications so the tab list can follow
        // changes to the adapter's data.
        PagerAdapterObserver adapterObserver = new PagerAdapterObserver(tabLayoutMediator);
        tabLayoutMediator.pagerAdapterObserver = adapterObserver;
        ((ObservableAdapter) tabLayoutMediator.adapter).mObservable.registerObserver(adapterObserver);
        // Tabs are built once from the adapter now; without the scroll-position call the indicator
        // would not start on the page the pager shows.
        tabLayoutMediator.populateTabsFromPagerAdapter();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Each hook from onViewCreated is removed, so the pager, tab layout and adapter stop
        // holding references to one another after the view is gone.
        TabLayoutMediator mediator = tabLayoutMediator;
        if (mediator != null) {
            // Detach the mediator from the adapter, the tabs and the pager
            ObservableAdapter adapter = (ObservableAdapter) mediator.adapter;
            if (adapter != null) {
                PagerAdapterObserver adapterObserver = (PagerAdapterObserver) mediator.pagerAdapterObserver;
                adapter.mObservable.unregisterObserver(adapterObserver);
                mediator.pagerAdapterObserver = null;
            }
            ViewPagerOnTabSelectedListener tabSelectedListener = (ViewPagerOnTabSelectedListener) mediator.onTabSelectedListener;
            ((TabLayout) mediator.tabLayout).selectedListeners.remove(tabSelectedListener);
            TabLayoutOnPageChangeCallback pageChangeCallback = (TabLayoutOnPageChangeCallback) mediator.onPageChangeCallback;
            ((ArrayList) ((ViewPager2) mediator.viewPager).y.b).remove(pageChangeCallback);
            mediator.onTabSelectedListener = null;
            mediator.onPageChangeCallback = null;
            mediator.adapter = null;
            mediator.attached = false;
            tabLayoutMediator = null;
        }
        // The adapter is cleared only after the observer is unregistered from it.
        if (viewPager != null) {
            viewPager.setAdapter(null); // Clear the adapter
        }
        viewPager = null;
        tabLayout = null;
    }
}
