// Stand-in for androidx ViewPager2: shows the current page of its adapter; page-change callbacks are told.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) { }
    }

    public static final class Callbacks {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>();
    }

    public final Callbacks y = new Callbacks();
    RecyclerView.Adapter adapter;
    RecyclerView.ViewHolder page;
    int current;

    public ViewPager2(Context context, AttributeSet attrs) { super(context, attrs); }

    public RecyclerView.Adapter getAdapter() { return adapter; }

    public void setAdapter(RecyclerView.Adapter adapter) {
        clearPage();
        this.adapter = adapter;
        current = 0;
        showPage();
    }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    /**
     * smoothScroll is ignored and the page is replaced at once, where androidx animates the scroll
     * when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.getItemCount() || item == current && page != null) return;
        current = item;
        showPage();
        for (OnPageChangeCallback c : new ArrayList<>(y.b)) c.onPageSelected(item);
    }

    void clearPage() {
        if (page instanceof FragmentStateAdapter.Holder) ((FragmentStateAdapter) adapter).release((FragmentStateAdapter.Holder) page);
        removeAllViews();
        page = null;
    }

    @SuppressWarnings("unchecked")
    void showPage() {
        clearPage();
        if (adapter == null || adapter.getItemCount() == 0) return;
        // Only the current page's holder exists; androidx keeps its pages in an internal
        // RecyclerView.
        page = adapter.onCreateViewHolder(this, adapter.getItemViewType(current));
        addView(page.itemView);
        adapter.onBindViewHolder(page, current);
    }
}
