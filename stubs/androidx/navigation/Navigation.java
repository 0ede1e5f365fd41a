// Stand-in for androidx Navigation.findNavController: the NavController of a view's nav host or of an activity.
package androidx.navigation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class Navigation {
    public static NavController findNavController(View view) {
        NavController c = NavController.of(view);
        if (c == null) throw new IllegalStateException("View " + view + " does not have a NavController set");
        return c;
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        return findNavController(view);
    }

    // The activity's nav host fragment (the one from its layout) gives the controller.
    public static NavController findNavController(Activity activity) {
        for (Fragment f : ((AppCompatActivity) activity).getHostManager().added) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).navController;
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavHostFragment");
    }
}
