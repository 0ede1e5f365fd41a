package databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of activity_main (kind is the merged binding's tag; activity_main is 8). */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView navView;
    public final Toolbar toolbar;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView navView, Toolbar toolbar, int kind) {
        this.root = root;
        this.navView = navView;
        this.toolbar = toolbar;
    }
}
