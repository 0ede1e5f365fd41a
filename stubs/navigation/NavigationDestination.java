// Stand-in for androidx NavDestination under the name navigation.NavigationDestination: the same class as androidx.navigation.NavDestination.
package navigation;

public class NavigationDestination extends androidx.navigation.NavDestination { }
