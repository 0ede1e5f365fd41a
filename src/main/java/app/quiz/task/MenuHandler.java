/*
 * Handles the toolbar's Up (home) item for a quiz test screen by sending it back through
 * Test.navigateBack, and adds no menu items of its own.
 */
package app.quiz.task;

import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.lordanex.candlestickpatterns.ui.tests.test.Test;

public final class MenuHandler implements MenuProvider {
    public final Test test;

    public MenuHandler(Test test) {
        this.test = test;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Only the home item is consumed; returning false for any other item leaves it to other
        // menu handlers.
        if (menuItem.getItemId() == android.R.id.home) {
            Test.navigateBack(test);
            return true;
        }
        return false;
    }
}
