package com.lordanex.candlestickpatterns.ui.settings.subPages.more;

import G0.a_2;

import I0.E_2;
import I0.W_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.bridge.MultiProxy;

import c4.i_2;
import c4.j_2;

import com.google.android.material.tabs.TabLayout;
import com.lordanex.candlestickpatterns.R;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import pages.TabPagerAdapter;

public class more extends Fragment {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public a_2 tabLayoutMediator;

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.activity_more, container, false);
        return root;
    }

    @Override
    public final void I(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager.setAdapter(new TabPagerAdapter(requireActivity()));
        // The mediator only holds the two views here; the linking below fails fast if it runs
        // twice or before the pager has an adapter.
        tabLayoutMediator = new a_2(tabLayout, viewPager, (TabPagerAdapter) viewPager.getAdapter());
        // Attach the mediator: link page changes, tab selection and adapter updates
        if (tabLayoutMediator.w) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The adapter is read back from the pager, so setAdapter above must run first.
        tabLayoutMediator.A = viewPager.getAdapter();
        if (tabLayoutMediator.A == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.w = true;
        i_2 pageChangeCallback = new i_2(tabLayout);
        tabLayoutMediator.B = pageChangeCallback;
        ((ArrayList) viewPager.y.b).add(pageChangeCallback);
        j_2 tabSelectedListener = new j_2(viewPager);
        tabLayoutMediator.C = tabSelectedListener;
        ArrayList selectedListeners = tabLayout.k0;
        // Guard so the same tab listener is never registered twice.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        W_2 adapterObserver = new W_2(tabLayoutMediator);
        tabLayoutMediator.D = adapterObserver;
        ((E_2) tabLayoutMediator.A).a.registerObserver(adapterObserver);
        // Build the tabs from the adapter before the current page is selected on the strip.
        tabLayoutMediator.b();
        tabLayout.h(viewPager.getCurrentItem(), 0.0F, true, true, true);
    }

    @Override
    public final void z() {
        mCalled = true;
        a_2 mediator = tabLayoutMediator;
        if (mediator != null) {
            // Detach the mediator from the adapter, the tabs and the pager
            E_2 adapter = (E_2) mediator.A;
            if (adapter != null) {
                W_2 adapterObserver = (W_2) mediator.D;
                adapter.a.unregisterObserver(adapterObserver);
                mediator.D = null;
            }
            j_2 tabSelectedListener = (j_2) mediator.C;
            ((TabLayout) mediator.x).k0.remove(tabSelectedListener);
            i_2 pageChangeCallback = (i_2) mediator.B;
            ((ArrayList) ((ViewPager2) mediator.y).y.b).remove(pageChangeCallback);
            mediator.C = null;
            mediator.B = null;
            mediator.A = null;
            mediator.w = false;
            tabLayoutMediator = null;
        }
        if (viewPager != null) {
            viewPager.setAdapter(null); // Clear the adapter
        }
        viewPager = null;
        tabLayout = null;
    }
}
