/*
 * Handles clicks on a test screen's option, back, next and finish buttons. Option clicks tint the
 * buttons and store the chosen text in answers at questionIndex. Back and next change
 * questionIndex, then start a thread running a QuestionNavigator that shows the new question.
 * Finish queues a TestWorker on the test's executor to score the answers and return the result
 * through a main-looper Handler.
 */
package app.quiz.task;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordanex.candlestickpatterns.ui.tests.test.Test;

/**
 * mode picks the action: 0 picks an option, 1 goes back, 2 goes next, anything else finishes.
 */
public final class TestClickListener implements View.OnClickListener {
    public final Test test;
    public final int mode;

    public TestClickListener(Test test, int mode) {
        this.test = test;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                commonOnclick(view);
                break;
            case 1:
                prevButtonAction();
                break;
            case 2:
                nextButtonAction();
                break;
            default:
                finishButtonAction();
                break;
        }
    }

    private void commonOnclick(View v) {
        // Tint the clicked option differently from the others and record it as the answer
        TextView selected = (Button) v;
        Button[] buttons = test.optionButtons;
        for (View button : buttons) {
            // View equality is identity, so only the clicked button gets correctTint.
            button.setBackgroundTintList((button.equals(selected)) ? test.correctTint : test.defaultTint);
        }
        // answers is indexed like questionIndex, 1-based. TestWorker sizes it to questionCount +
        // 1, so slot 0 is never used.
        test.answers.set(test.questionIndex, selected.getText().toString());
    }

    private void nextButtonAction() {
        int index = test.questionIndex;
        // With questionCount 5, pressing next at index 5 does nothing.
        if (index != test.lesson.questionCount) {
            int newIndex = ++index;
            test.questionIndex = newIndex;
            Runnable updateTask = new QuestionNavigator(test, 1);
            new Thread(updateTask).start();
        }
    }

    private void prevButtonAction() {
        int index = test.questionIndex - 1;
        // From index 2 this moves to 1, but from 1 the candidate 0 is rejected, so the first
        // question is the lower bound.
        if (!(index == 0)) {
            test.questionIndex = index;
            Runnable updateTask = new QuestionNavigator(test, 2);
            new Thread(updateTask).start();
        }
    }

    private void finishButtonAction() {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable updateTask = new TestWorker(test, handler, 0);
        test.executor.execute(updateTask);
    }
}
