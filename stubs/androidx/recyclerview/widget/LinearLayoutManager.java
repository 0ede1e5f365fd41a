// Stand-in for androidx LinearLayoutManager: chooses the list orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(Context context) { this(context, LinearLayout.VERTICAL, false); }

    /**
     * reverseLayout is ignored here, unlike androidx.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { this.orientation = orientation; }
}
