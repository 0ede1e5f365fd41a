/*
 * Queues an ActionRunnable in mode 3 for the given question on the test's executor, handing it a
 * main-looper Handler. QuestionNavigator posts this task to the UI thread.
 */
package app.quiz.task;

import app.tasks.ActionRunnable;

import android.os.Handler;
import android.os.Looper;

import com.lordanex.candlestickpatterns.ui.tests.test.Test;

import java.util.concurrent.ExecutorService;

import quizdata.Question;

public final class SubmitTask implements Runnable {
    public final int mode;
    public final Test test;
    public final Question question;

    public SubmitTask(Test test, Question question, int mode) {
        this.mode = mode;
        this.test = test;
        this.question = question;
    }

    // Every mode runs the same work
    @Override
    public void run() {
        // Nothing is queued once the fragment is detached or the executor is shut down, since
        // execute on a shut-down executor rejects the task.
        if (test.isAdded()) {
            ExecutorService executor = test.executor;
            if (!executor.isShutdown()) {
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable updateUI = new ActionRunnable(test, question, handler, 3);
                executor.execute(updateUI);
            }
        }
    }
}
