package com.lordanex.candlestickpatterns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part shared by the launcher and the tests: start the app, let it settle, tap views by id name. */
public final class Screens {
    private Screens() {}

    public static MainActivity start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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

    /** Taps "name" or "name:n" (the n-th shown view with that id, from 0) and settles. */
    public static void tap(Activity activity, String name) {
        String[] parts = name.trim().split(":");
        View view = find(activity, parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        if (view == null) throw new AssertionError("no view on screen with id " + name);
        view.performClick();
        settle();
    }

    public static View find(Activity activity, String idName, int index) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : find(activity.getWindow().getDecorView(), id, new int[] {index});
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
