package app.settings;

import android.view.View;

import n0.v_2;
import navhelper.NavigationHelper;

/** Opens a settings destination; without one (the pro button of a Pro user) a click does nothing. */
public final class NavClickListener implements View.OnClickListener {
    public final v_2 fragment;
    public final int destinationId;

    public NavClickListener(v_2 fragment, int destinationId) {
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    public NavClickListener(v_2 fragment) {
        this(fragment, 0);
    }

    @Override
    public void onClick(View view) {
        if (destinationId != 0) {
            NavigationHelper.findNavController(view).navigate(destinationId, null, null);
        }
    }
}
