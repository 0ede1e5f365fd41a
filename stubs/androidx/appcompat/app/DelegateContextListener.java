// Stand-in for AppCompatActivity's on-context-available hook: registers the delegate and applies the app locales.
package androidx.appcompat.app;

import android.content.Context;

public class DelegateContextListener implements AppCompatActivity.ContextListener {
    public final AppCompatActivity activity;

    public DelegateContextListener(AppCompatActivity activity) { this.activity = activity; }

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegateImpl delegate = activity.getDelegate();
        androidx.appcompat.app.AppCompatDelegate.add(delegate);
        delegate.applyTo(activity);
    }
}
