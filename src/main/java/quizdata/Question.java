package quizdata;

/**
 * One question with its right answer and three wrong ones. The quiz reads answer and
 * wrongAnswer1..3; a lesson test reads the same texts as optionA..D with correctAnswer = optionA
 * (the test shuffles the options before showing them). An empty text stands for a missing option.
 */
public final class Question {
    public final String text, answer, wrongAnswer1, wrongAnswer2, wrongAnswer3;
    public final String optionA, optionB, optionC, optionD, correctAnswer;

    public Question(String text, String answer, String wrong1, String wrong2, String wrong3) {
        this.text = text;
        this.answer = optionA = correctAnswer = answer;
        this.wrongAnswer1 = optionB = wrong1;
        this.wrongAnswer2 = optionC = wrong2;
        this.wrongAnswer3 = optionD = wrong3;
    }
}
