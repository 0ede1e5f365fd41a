/*
 * Loads question sets from JSON assets. load reads the whole of tests.json through readAsset,
 * takes the object keyed by the LessonType's enum name, and turns its questions array into
 * Question objects through parseQuestions. parseQuestions also works on a bare top-level array.
 */
package lessons;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import quizdata.Question;

/** Reads the question sets shipped in assets: tests.json holds one test per LessonType name. */
public final class LessonLoader {

    public static LessonInfo load(Context context, LessonType type) throws Exception {
        // A missing key for the type, or a missing name or questions field, throws a JSONException
        // instead of giving an empty set.
        JSONObject test = new JSONObject(readAsset(context, "tests.json")).getJSONObject(type.name());
        return new LessonInfo(test.getString("name"), parseQuestions(test.getJSONArray("questions")));
    }

    /** Each entry: {"text", "answer", "wrong": [up to three]}; missing wrong answers stay empty. */
    public static List<Question> parseQuestions(JSONArray array) throws Exception {
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject q = array.getJSONObject(i);
            // getJSONArray makes "wrong" required, so an entry without it throws; a shorter array
            // fills the remaining options with empty strings.
            JSONArray wrong = q.getJSONArray("wrong");
            questions.add(new Question(q.getString("text"), q.getString("answer"),
                    wrong.optString(0, ""), wrong.optString(1, ""), wrong.optString(2, "")));
        }
        return questions;
    }

    public static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1, so an asset of any length is read whole
            // before it is decoded as UTF-8; try-with-resources closes the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
