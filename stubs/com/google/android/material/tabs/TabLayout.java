// Stand-in for Material TabLayout: a row of tab labels; selecting one tells the tab-selected listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tabs.TabItemView;

public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    public static final class Tab {
        public final TabItemView view;
        public int position;
        CharSequence text;

        Tab(TabItemView view) { this.view = view; }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() { return text; }
    }

    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    public boolean tabIndicatorFullWidth;
    final ArrayList<Tab> tabs = new ArrayList<>();
    Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() { return new Tab(new TabItemView(getContext())); }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setOnClickListener(v -> selectTab(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() {
        tabs.clear();
        selected = null;
        removeAllViews();
    }

    public int getTabCount() { return tabs.size(); }

    public Tab getTabAt(int index) { return index < 0 || index >= tabs.size() ? null : tabs.get(index); }

    public int getSelectedTabPosition() { return selected == null ? -1 : selected.position; }

    public void selectTab(Tab tab) {
        boolean changed = tab != selected;
        mark(tab);
        // Only onTabSelected exists here, so reselecting the current tab and unselecting the old
        // one are reported to no one, unlike Material.
        if (changed && tab != null) for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabSelected(tab);
    }

    void mark(Tab tab) {
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            t.view.setTextColor(t == tab ? Color.BLACK : Color.GRAY);
        }
    }

    // setScrollPosition: the tab at position is shown selected, without telling listeners
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText, boolean updateIndicator, boolean animate) {
        // Material changes only the indicator and, if updateSelectedText, the selected look; this
        // stub ignores the flags and changes getSelectedTabPosition.
        mark(getTabAt(Math.round(position + positionOffset)));
    }
}
