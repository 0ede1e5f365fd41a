/*
 * Advances or shows the current question of a Test from background threads, sharing questionIndex
 * with TestClickListener. Mode 0 moves questionIndex forward by one and starts a new thread with a
 * mode 1 navigator. Mode 1 and every other mode read the question at the 1-based questionIndex and
 * post a SubmitTask to the UI thread, with mode 1 or 0 respectively.
 */
package app.quiz.task;

import com.lordanex.candlestickpatterns.ui.tests.test.Test;

import java.util.List;

import quizdata.Question;

// Moves between questions during the test and shows the current one on the UI thread
public final class QuestionNavigator implements Runnable {
    public final int mode;
    public final Test test;

    public QuestionNavigator(Test test, int mode) {
        this.mode = mode;
        this.test = test;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                {
                    int currentIndex = test.questionIndex;
                    // Stops at the last question, so with 5 questions an index of 5 stays at 5 and
                    // nothing is shown.
                    if (currentIndex != test.lesson.questionCount) {
                        int newIndex = ++currentIndex;
                        test.questionIndex = newIndex;
                        new Thread(new QuestionNavigator(test, 1)).start();
                    }
                    break;
                }
            case 1:
                {
                    int index = test.questionIndex;
                    List<Question> list = test.lesson.questions;
                    // questionIndex is 1-based, so index 1 reads list element 0; on an empty list
                    // the get call is made on null and throws NullPointerException.
                    Question question = (list.isEmpty() ? null : list).get(--index);
                    Runnable updateUI = new SubmitTask(test, question, 1);
                    test.requireActivity().runOnUiThread(updateUI);
                    break;
                }
            default:
                {
                    int index = test.questionIndex;
                    List<Question> list = test.lesson.questions;
                    Question question = (list.isEmpty() ? null : list).get(--index);
                    Runnable updateTask = new SubmitTask(test, question, 0);
                    test.requireActivity().runOnUiThread(updateTask);
                    break;
                }
        }
    }
}
