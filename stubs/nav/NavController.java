// Stand-in for androidx NavController under the name nav.NavController: the same class as navigation.NavigationController.
package nav;

public class NavController extends u0.B_2 {
    public NavController(androidx.fragment.app.Fragment hostFragment) { super(hostFragment); }
}
