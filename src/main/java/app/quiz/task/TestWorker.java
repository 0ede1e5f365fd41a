/*
 * Runs a test's background work on its executor. Mode 0 counts answers that match each question's
 * correctAnswer, turns the count into a percentage, saves it and the taken date to "CSPPREFS",
 * then posts a ScoreReporter to the handler. Any other mode loads the lesson for lessonType,
 * resets answers to "Not Answered" and posts a mode 0 QuestionNavigator, which advances
 * questionIndex by one and shows that question.
 */
package app.quiz.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.lordanex.candlestickpatterns.ui.tests.test.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lessons.LessonLoader;

import quizdata.Question;

public final class TestWorker implements Runnable {
    public final int mode;
    public final Test test;
    public final Handler handler;

    public TestWorker(Test test, Handler handler, int mode) {
        this.mode = mode;
        this.test = test;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                {
                    // Answers are stored 1-based; compare each with the question's correct answer
                    int i = 1;
                    double correctCount = 0.0;
                    int questionCount;
                    while (true) {
                        // questionCount is re-read on each pass, and its last value becomes the
                        // divisor of the score.
                        questionCount = test.lesson.questionCount;
                        if (i > questionCount) {
                            break;
                        }
                        List<Question> questions = test.lesson.questions;
                        if (questions.isEmpty()) {
                            questions = null;
                        }
                        String correctAnswer = questions.get(i - 1).correctAnswer;
                        // Unanswered slots still hold "Not Answered" and count as wrong unless
                        // that text is the correct answer.
                        if (test.answers.get(i).equals(correctAnswer)) {
                            correctCount += 1.0;
                        }
                        i++;
                    }
                    // With 3 of 4 answers correct, 3.0 / 4 * 100.0 gives 75.0; with questionCount
                    // 0 the loop never runs and 0.0 / 0 gives NaN.
                    double score = correctCount / questionCount * 100.0;
                    try {
                        // requireContext throws IllegalStateException when the fragment is
                        // detached; catching it skips saving but still posts the report.
                        SharedPreferences.Editor editor = test.requireContext().getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE).edit();
                        test.saveResult(editor, String.valueOf(score));
                        test.saveTakenDate(editor);
                    } catch (IllegalStateException e) {
                        Log.d("SharedPreferences", "Context is null");
                    }
                    Runnable reportTask = new ScoreReporter(test, score);
                    handler.post(reportTask);
                    return;
                }
            default:
                {
                    try {
                        // A load failure is rethrown unchecked, which ends this task before
                        // answers are reset or any question is shown.
                        test.lesson = LessonLoader.load(Test.sContext, test.lessonType);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    // With 10 questions this builds 11 entries, so index 10 is valid and slot 0 is
                    // unused.
                    test.answers = new ArrayList<>(Collections.nCopies(test.lesson.questionCount + 1, "Not Answered"));

                    Runnable updateTask = new QuestionNavigator(test, 0);
                    handler.post(updateTask);
                    return;
                }
        }
    }
}
