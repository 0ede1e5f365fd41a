// Stand-in for Material NavigationBarView.OnItemSelectedListener.
package navigation;

import android.view.MenuItem;

public interface OnItemSelectedListener {
    boolean onItemSelected(MenuItem item);
}
