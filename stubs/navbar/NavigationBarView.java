// Stand-in for Material NavigationBarView under the name navbar.NavigationBarView.
package navbar;

import android.content.Context;
import android.util.AttributeSet;

public class NavigationBarView extends navigation.NavigationBarView {
    public NavigationBarView(Context context, AttributeSet attrs) { super(context, attrs); }
}
