/*
 * One listener class whose behaviour depends on which constructor built it, recorded in kind. The
 * kind 0 instance, built from a MainActivity, posts a TaskRunnable for that activity with mode 2,
 * 100 ms after each destination change. The kind 1 instance, holding a weak NavigationMenuView
 * reference and a NavController, checks every menu item whose id matches the new destination.
 * Floating-window destinations are skipped, and the listener unregisters itself once the view is
 * gone. Both kinds share the Object-typed fields controller and reference, whose real types follow
 * from kind.
 */
package listeners;

import app.dispatch.TaskRunnable;

import com.google.android.material.navigation.NavigationMenuView;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import com.lordanex.candlestickpatterns.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import androidx.navigation.NavDestination;
import androidx.navigation.NavControllerOnDestinationChangedListener;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class NavDestinationListener implements NavControllerOnDestinationChangedListener
{
    public final int kind;

    public final Object controller;
    public final Object reference;

    public NavDestinationListener(MainActivity controller)
    {
        this.kind = 0;

        this.controller = controller;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the delayed task runs on that thread.
        this.reference = new Handler();
    }

    public NavDestinationListener(WeakReference reference, NavController controller)
    {
        this.kind = 1;

        // Holding the view weakly lets it be garbage collected, and the next destination change
        // then removes this listener.
        this.reference = reference;
        this.controller = controller;
    }

    @Override
    public final void onDestinationChanged(NavController navController,NavDestination destination,Bundle bundle)
    {
        switch(this.kind){
            case 0: {
                ((Handler)this.reference).postDelayed(new TaskRunnable((MainActivity)this.controller,2),100);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(navController,"controller");
                Intrinsics.checkNotNullParameter(destination,"destination");

                NavigationMenuView navView = (NavigationMenuView)((WeakReference)this.reference).get();

                if(navView == null){
                    // The menu view is gone, so stop listening for destination changes
                    ((NavController)this.controller).destinationChangedListeners.remove(this);
                }else if(!(destination instanceof FloatingWindow)){
                    Menu menu = navView.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu,"view.menu");

                    int size = menu.size();

                    for(int index = 0; index < size; ++index){
                        MenuItem item = menu.getItem(index);
                        Intrinsics.checkNotNullExpressionValue(item,"getItem(index)");

                        // Only matching items are touched; items that do not match are neither
                        // checked nor unchecked here.
                        if(NavigationUI.matchDestination(destination,item.getItemId())){
                            item.setChecked(true);
                        }
                    }
                } break;
            } 
        }
    }
}
