package com.lordanex.candlestickpatterns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part shared by the launcher and the tests: start the app, let it settle, tap views by id name. */
public final class Screens {
    private Screens() {}

    public static MainActivity start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) { front = a; }
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle state) {}
            public void onActivityDestroyed(Activity a) {}
        });
        MainActivity activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Runs what the main looper has queued, letting background threads finish, over two seconds of clock. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static Activity front;

    /** The activity now in front: a language change recreates MainActivity. */
    public static Activity resumed(Activity fallback) {
        return front != null && !front.isDestroyed() ? front : fallback;
    }

    /** Taps "name" or "name:n" (the n-th shown view with that id, from 0; a list row gets an item click) and settles. */
    public static void tap(Activity activity, String name) {
        String[] parts = name.trim().split(":");
        View view = find(activity, parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        if (view == null) throw new AssertionError("no view on screen with id " + name);
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
    }

    /** Looks in a showing dialog or popup (a spinner's list) first, as a tap would; ids are the app's, else the platform's (text1). */
    public static View find(Activity activity, String idName, int index) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) id = activity.getResources().getIdentifier(idName, "id", "android");
        if (id == 0) return null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View window = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : popup != null && popup.isShowing() ? popup.getContentView() : activity.getWindow().getDecorView();
        return find(window, id, new int[] {index});
    }

    private static View find(View view, int id, int[] n) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && n[0]-- == 0) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, n);
                if (found != null) return found;
            }
        }
        return null;
    }
}
