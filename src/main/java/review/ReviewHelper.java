package review;

import android.app.Activity;
import android.content.Context;

import org.json.JSONArray;

import java.lang.ref.WeakReference;

import app.services.ReviewFlowListener;
import app.util.Utils;
import lessons.LessonInfo;
import lessons.LessonLoader;
import reviewclient.ReviewClient;

/** The quiz's question pool, the passed-test count and the in-app review request. */
public final class ReviewHelper {

    /** The quiz questions shipped in assets/quiz.json; none without a context. */
    public static LessonInfo loadQuestions(Context context) throws Exception {
        if (context == null) {
            return new LessonInfo("Quiz", new java.util.ArrayList<>());
        }
        return new LessonInfo("Quiz", LessonLoader.parseQuestions(new JSONArray(LessonLoader.readAsset(context, "quiz.json"))));
    }

    /** Tests passed so far (stored scores of 50 or more). */
    public static int countLearnedReviews(Context context) {
        return Utils.getCoins(context);
    }

    public static void requestReview(WeakReference<Context> contextRef, WeakReference<Activity> activityRef) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        ReviewClient client = new ReviewClient(context);
        client.requestReviewFlow().addListener(new ReviewFlowListener(client, 0, activityRef));
    }
}
