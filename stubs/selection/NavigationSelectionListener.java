// Stand-in for the app's bar item lambda under the name selection.NavigationSelectionListener: its body is MultiProxy kind 3's.
package selection;

import android.view.MenuItem;

import app.bridge.MultiProxy;
import androidx.navigation.NavController;
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;

public class NavigationSelectionListener implements OnItemSelectedListener {
    final MultiProxy body;

    public NavigationSelectionListener(NavController controller, int kind) { body = new MultiProxy(controller, kind); }

    @Override
    public boolean onItemSelected(MenuItem item) { return body.onItemSelected(item); }
}
