// Stand-in for androidx FragmentStateAdapter: pages are fragments hosted by the activity's fragment manager.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.Holder> {
    public static final class Holder extends RecyclerView.ViewHolder {
        Fragment fragment;

        Holder(FrameLayout v) { super(v); }
    }

    public final FragmentManager manager;

    public FragmentStateAdapter(AppCompatActivity activity) { manager = activity.getHostManager(); }

    public FragmentStateAdapter(Fragment fragment) { manager = fragment.getChildFragmentManager(); }

    public abstract Fragment createFragment(int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setId(android.view.View.generateViewId());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(page);
    }

    // The page's fragment is created and its view put in the page.
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every bind removes the holder's old fragment and creates a new one; androidx keeps one
        // fragment per item id and restores its saved state.
        release(holder);
        holder.fragment = createFragment(position);
        holder.fragment.containerId = holder.itemView.getId();
        manager.added.add(holder.fragment);
        manager.moveTo(holder.fragment, manager.state, (ViewGroup) holder.itemView);
    }

    public void release(Holder holder) {
        if (holder.fragment != null) manager.remove(holder.fragment);
        holder.fragment = null;
    }
}
