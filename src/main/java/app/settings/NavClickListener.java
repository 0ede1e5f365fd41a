package app.settings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

/** Opens a settings destination; without one (the pro button of a Pro user) a click does nothing. */
public final class NavClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int destinationId;

    public NavClickListener(Fragment fragment, int destinationId) {
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    public NavClickListener(Fragment fragment) {
        this(fragment, 0);
    }

    @Override
    public void onClick(View view) {
        if (destinationId != 0) {
            Navigation.findNavController(view).navigate(destinationId, null, null);
        }
    }
}
