// Stand-in for merged library runnables: kind 6 = GMA QueryInfo generation off the main thread, kind 10 = Glide ActiveResources reference-queue cleaner.
package tasks;

import android.content.Context;
import android.os.Process;

import java.lang.ref.ReferenceQueue;

import com.google.android.gms.ads.AdRequest;
import app.state.StateHolder;
import com.google.android.gms.internal.ads.QueryInfoGenerator;
import loading.ResourceReference;
import messaging.MessageHandler;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public AdRequest request;
    public MessageHandler handler;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public TaskRunnable(Context context, AdRequest request, MessageHandler handler, int kind) {
        this(context, kind);
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (kind == 6) {
            new QueryInfoGenerator((Context) owner, request.builder).generate(handler);
            return;
        }
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        StateHolder holder = (StateHolder) owner;
        ReferenceQueue queue = (ReferenceQueue) holder.getSecondary();
        // The loop ends once the thread is interrupted, unlike Glide's cleaner, which restores the
        // interrupt and keeps looping until ActiveResources is shut down.
        while (!Thread.currentThread().isInterrupted()) {
            try {
                holder.cleanUpReference((ResourceReference) queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
