// Stand-in for Material CarouselLayoutManager: j0() re-measures its key lines.
package com.google.android.material.carousel;

public class CarouselLayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {
    public int keylineRefreshes;

    // refreshKeylineState
    public void j0() { keylineRefreshes++; }
}
