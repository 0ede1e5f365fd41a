// Stand-in for androidx NavController.OnDestinationChangedListener.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public interface DestinationChangedListener {
    void onDestinationChanged(NavigationController controller, NavDestination destination, Bundle arguments);
}
