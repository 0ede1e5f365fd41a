package timers;

import android.os.Handler;

/** The pending review reminder: the handler it is posted on and the task itself. */
public final class ReminderTimer {
    public static Handler handler;
    public static Runnable task;
}
