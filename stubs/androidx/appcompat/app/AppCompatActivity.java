// Stand-in for androidx AppCompatActivity: delegate and support action bar, saved-state registry, fragments,
// back-press dispatcher, menu providers, and <fragment> tags in layouts.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;

import java.util.ArrayList;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryController;

public class AppCompatActivity extends android.app.Activity {
    public interface ContextListener {
        void onContextAvailable(Context context);
    }

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
    final ArrayList<ContextListener> contextListeners = new ArrayList<>();
    final ArrayList<MenuProvider> menuHandlers = new ArrayList<>();
    final OnBackPressedDispatcher backPress = new OnBackPressedDispatcher(super::onBackPressed);
    AppCompatDelegateImpl delegate;
    FragmentManager fragments;

    public void addOnContextAvailableListener(ContextListener listener) {
        contextListeners.add(listener);
        if (getBaseContext() != null) listener.onContextAvailable(this);
    }

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) delegate = new AppCompatDelegateImpl(this);
        return delegate;
    }

    /**
     * This returns the stored bar without setting up the window decor, so it can be null where
     * AppCompat would first create the decor action bar.
     */
    public ActionBar getSupportActionBar() { return getDelegate().mActionBar; }

    public FragmentManager getHostManager() {
        if (fragments == null) fragments = new FragmentManager(this, null);
        return fragments;
    }

    public OnBackPressedDispatcher getBackPressDispatcher() { return backPress; }

    public void addMenuHandler(MenuProvider handler) {
        menuHandlers.add(handler);
        getDelegate().invalidateOptionsMenu();
    }

    public void removeMenuHandler(MenuProvider handler) {
        menuHandlers.remove(handler);
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSavedStateRegistryController.restore(savedInstanceState);
        for (ContextListener l : new ArrayList<>(contextListeners)) l.onContextAvailable(this);
        super.onCreate(savedInstanceState);
        getHostManager().dispatch(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getHostManager().dispatch(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHostManager().dispatch(7);
    }

    @Override
    protected void onPause() {
        getHostManager().dispatch(2);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getHostManager().dispatch(-1);
        androidx.appcompat.app.AppCompatDelegate.remove(getDelegate());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSavedStateRegistryController.save(outState);
    }

    @Override
    public void onBackPressed() { backPress.onBackPressed(); }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().mTitle = title;
        if (getDelegate().mActionBar instanceof ToolbarActionBar) ((ToolbarActionBar) getDelegate().mActionBar).setWindowTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (MenuProvider h : new ArrayList<>(menuHandlers)) h.onCreateMenu(menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (MenuProvider h : new ArrayList<>(menuHandlers)) if (h.onMenuItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    // A <fragment> tag: the named fragment class is created, added to this activity's manager
    // and its view takes the tag's place.
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) return super.onCreateView(parent, name, context, attrs);
        String cls = attrs.getAttributeValue(ANDROID_NS, "name");
        // The fragment library reads the class attribute first and falls back to android:name;
        // this stub checks them in the reverse order.
        if (cls == null) cls = attrs.getAttributeValue(null, "class");
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        Fragment f;
        try {
            // A new fragment is always created here, whereas the real inflater factory first
            // reuses a fragment already registered under the tag's id, as after a restore.
            f = (Fragment) Class.forName(cls).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + cls, e);
        }
        f.containerId = id;
        f.onInflate(context, attrs);
        FragmentManager fm = getHostManager();
        fm.added.add(f);
        fm.moveTo(f, Math.max(fm.state, 2), null);
        if (f.view == null) throw new IllegalStateException("Fragment " + cls + " did not create a view.");
        if (f.view.getId() == View.NO_ID) f.view.setId(id);
        return f.view;
    }
}
