// Stand-in for androidx NavDestination under the name navigation.NavigationDestination: the same class as u0.x_2.
package navigation;

public class NavigationDestination extends u0.x_2 { }
