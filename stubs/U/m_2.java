// Stand-in for androidx MenuProvider: builds menu items and handles their selection.
package U;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface m_2 {
    void c(Menu menu, MenuInflater menuInflater);

    boolean a(MenuItem menuItem);
}
