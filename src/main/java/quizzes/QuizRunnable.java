package quizzes;

import com.lordanex.candlestickpatterns.ui.quiz.Quiz;

/** Main-thread step of the quiz; kind 0 shows a random question while the quiz's view exists. */
public final class QuizRunnable implements Runnable {
    public final Quiz quiz;
    public final int kind;

    public QuizRunnable(Quiz quiz, int kind) {
        this.quiz = quiz;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && quiz.questionText != null) {
            Quiz.showQuestion(quiz, Quiz.pickRandomQuestion(quiz));
        }
    }
}
