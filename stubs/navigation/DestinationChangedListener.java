// Stand-in for androidx NavController.OnDestinationChangedListener.
package navigation;

import android.os.Bundle;

public interface DestinationChangedListener {
    void onDestinationChanged(NavigationController controller, NavigationDestination destination, Bundle arguments);
}
