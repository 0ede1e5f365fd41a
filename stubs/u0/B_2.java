// Stand-in for androidx NavController under the name u0.B_2: the same class as navigation.NavigationController.
package u0;

public class B_2 extends navigation.NavigationController {
    public B_2(androidx.fragment.app.Fragment hostFragment) { super(hostFragment); }
}
