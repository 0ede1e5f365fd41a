// Stand-in for androidx NavController.OnDestinationChangedListener.
package androidx.navigation;

import android.os.Bundle;

public interface NavControllerOnDestinationChangedListener {
    void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
}
