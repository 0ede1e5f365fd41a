// Stand-in for AppCompatActivity's on-context-available hook: registers the delegate and applies the app locales.
package appcompat;

import android.content.Context;

public class ActionBarCallback implements AppCompatActivity.ContextListener {
    public final AppCompatActivity activity;

    public ActionBarCallback(AppCompatActivity activity) { this.activity = activity; }

    @Override
    public void a(Context context) {
        AppCompatDelegateImpl delegate = activity.v();
        androidx.appcompat.app.AppCompatDelegate.add(delegate);
        delegate.applyTo(activity);
    }
}
