// Stand-in for androidx Fragment: lifecycle calls, arguments, host and child FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.AttributeSet;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistryController;

public class Fragment {
    // Lifecycle of the fragment's view: callbacks run once when the view is destroyed.
    public static final class ViewOwner {
        public final SavedStateRegistryController stateController = new SavedStateRegistryController();
        public final ArrayList<Runnable> onDestroy = new ArrayList<>();
        public boolean destroyed;

        void destroy() {
            destroyed = true;
            for (Runnable r : new ArrayList<>(onDestroy)) r.run();
            onDestroy.clear();
        }
    }

    public int mState = -1;            // state: -1 initializing, 0 attached, 1 created, 2 view created, 7 resumed
    public boolean mCalled;            // "super was called" mark
    public Bundle mArguments;
    public Bundle savedViewState;
    public final ArrayList<PreAttachListener> mOnPreAttachedListeners = new ArrayList<>();
    public LayoutInflater mLayoutInflater;
    public View view;
    public ViewOwner viewLifecycleOwner;
    public AppCompatActivity host;
    public FragmentManager manager;
    public int containerId;
    private FragmentManager child;

    public void setArguments(Bundle args) { mArguments = args; }

    public void onInflate(Context context, AttributeSet attrs) { }
    public void onAttach(Context context) { }
    public void onCreate(Bundle savedInstanceState) { }
    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }
    public void onViewCreated(View view) { }
    public void onResume() { }
    public void onPause() { }
    /**
     * Only these two callbacks set mCalled here; in androidx onAttach, onCreate, onResume, onPause
     * and onDetach set it as well.
     */
    public void onDestroyView() { mCalled = true; }
    public void onDestroy() { mCalled = true; }
    public void onDetach() { }

    /**
     * Uses the activity's inflater as is; androidx sets the child manager's view factory on a
     * clone of the host inflater.
     */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { return LayoutInflater.from(requireActivity()); }

    public FragmentManager getChildFragmentManager() {
        if (child == null) child = new FragmentManager(null, this);
        return child;
    }

    public AppCompatActivity getActivity() { return host; }
    public AppCompatActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }
    public Context getContext() { return host; }
    public Context requireContext() { return requireActivity(); }
    public Resources getResources() { return requireActivity().getResources(); }
    public String getString(int resId) { return getResources().getString(resId); }
    public void startActivity(Intent intent) { requireActivity().startActivity(intent); }
    public boolean isAdded() { return host != null && mState >= 0; }
    public View getView() { return view; }
    public View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }
    public ViewOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewLifecycleOwner;
    }
}
