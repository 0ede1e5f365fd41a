// Stand-in for AppCompatActivity's "androidx:appcompat" saved-state provider: saves the delegate's state.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public class AppCompatSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public AppCompatSavedStateProvider(AppCompatActivity activity) { this.activity = activity; }

    @Override
    public Bundle saveState() {
        Bundle b = new Bundle();
        activity.getDelegate().saveState(b);
        return b;
    }
}
