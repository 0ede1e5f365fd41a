// Stand-in for androidx RecyclerView: a vertical LinearLayout that creates and binds a holder for every adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public abstract static class ViewHolder {
        public final View itemView;
        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() { }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends ObservableAdapter {
        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) { return 0; }
    }

    public abstract static class LayoutManager { }

    Adapter adapter;
    final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() { bindAll(); }
    };

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager manager) {
        // Only a LinearLayoutManager's orientation is used and other managers are ignored;
        // androidx hands layout to any manager.
        if (manager instanceof LinearLayoutManager) setOrientation(((LinearLayoutManager) manager).orientation);
    }

    public Adapter getAdapter() { return adapter; }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.unregisterObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.registerObserver(observer);
        bindAll();
    }

    @SuppressWarnings("unchecked")
    void bindAll() {
        // Each change rebuilds every item with a new holder; androidx creates only visible items
        // and recycles holders.
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }
}
