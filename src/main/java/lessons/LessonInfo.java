package lessons;

import java.util.List;

import quizdata.Question;

/** A question set: a lesson test, or the quiz's pool. questionCount = questions.size(). */
public final class LessonInfo {
    public final String name;
    public final int questionCount;
    public final List<Question> questions;

    public LessonInfo(String name, List<Question> questions) {
        this.name = name;
        this.questions = questions;
        this.questionCount = questions.size();
    }
}
