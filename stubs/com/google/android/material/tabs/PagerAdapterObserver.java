// Stand-in for TabLayoutMediator's adapter observer: rebuilds the tabs when the pager's adapter changes.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;

public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final TabLayoutMediator mediator;

    public PagerAdapterObserver(TabLayoutMediator mediator) { this.mediator = mediator; }

    @Override
    public void onChanged() { mediator.populateTabsFromPagerAdapter(); }
}
