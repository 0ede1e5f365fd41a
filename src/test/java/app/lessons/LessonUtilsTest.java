/*
 * Checks that lesson figures come from assets/lessons.json: the raw text that is read, the total
 * count, the English list and its last entry, a Spanish name, and the learned count under English.
 */
package app.lessons;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.model.LessonData;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonUtilsTest {
    @Test
    public void figuresComeFromLessonsJson() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        WeakReference<Context> ref = new WeakReference<>(c);
        // Compares against the file on disk, so editing lessons.json changes what the later
        // assertions expect.
        assertEquals(Files.readString(Path.of("src/main/assets/lessons.json")), LessonUtils.readLessonsJson(c));
        assertEquals(10, LessonUtils.getTotalLessonAmount(ref));
        List<LessonData> en = LessonUtils.getLessons("English", ref);
        assertEquals(10, en.size());
        LessonData last = en.get(9);
        assertEquals(List.of("Interest Rates", 10, "4 min", "https://lessons.example/interest-rates"),
                List.of(last.name, last.id, last.readTime, last.link));
        assertEquals("Martillo", LessonUtils.getLessons("Español", ref).get(2).name);

        // commit writes synchronously, so the count below sees all four flags.
        c.getSharedPreferences("CSPPREFS", 0).edit().putBoolean("Hammer", true).putBoolean("Martillo", true)
                .putBoolean("Interest Rates", true).putBoolean("Bullish Patterns Test", true).commit();
        LessonUtils.languageId = 1; // English names count; other tests may leave another language set
        // Expects exactly two of the four stored flags to count as learned for English.
        assertEquals(2, LessonUtils.countLearnedLessons(ref));
    }
}
