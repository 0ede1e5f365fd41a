package app.model;

import java.io.Serializable;

import lessons.LessonType;

/**
 * One entry of the lesson list: a lesson from lessons.json or a category's test. Callers read the
 * link as url, the name as key (the learned flag) and the id as typeIndex (a test's LessonType).
 */
public final class LessonData implements Serializable {
    public final String name;
    public final int id;
    public final String readTime;
    public final String link;
    public final String url;
    public final String key;
    public final int typeIndex;
    public LessonType type;

    public LessonData(String name, int id, String readTime, String link) {
        this.name = this.key = name;
        this.id = this.typeIndex = id;
        this.readTime = readTime;
        this.link = this.url = link;
    }
}
