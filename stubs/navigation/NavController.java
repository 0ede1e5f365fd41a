// Stand-in for androidx NavController under the name navigation.NavController: the same class as navigation.NavigationController.
package navigation;

public class NavController extends nav.NavController {
    public NavController(androidx.fragment.app.Fragment hostFragment) { super(hostFragment); }
}
