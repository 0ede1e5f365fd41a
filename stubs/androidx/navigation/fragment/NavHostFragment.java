// Stand-in for androidx NavHostFragment: its view is the container in which the NavController shows destinations.
package androidx.navigation.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    public int graphId;
    public NavController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) graphId = attrs.getAttributeResourceValue(i, 0);
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        navController = new NavController(this);
        requireActivity().getBackPressDispatcher().addCallback(navController.backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FragmentContainerView v = new FragmentContainerView(inflater.getContext());
        v.setId(containerId);
        navController.attach(v);
        return v;
    }

    @Override
    public void onViewCreated(View view) {
        // The graph is set once the view exists, while androidx NavHostFragment already sets it in
        // onCreate.
        if (navController.graph == null && graphId != 0) navController.setGraph(graphId);
    }

    @Override
    public void onDestroy() {
        navController.clear();
        super.onDestroy();
    }
}
