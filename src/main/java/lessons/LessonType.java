/*
 * Lesson categories. ClickActionListener indexes values() by position, so declaration order
 * matters.
 */
package lessons;

public enum LessonType {
    Basics,
    Bullish_Patterns,
    Bearish_Patterns,
    Indicators,
    Fundamental_Analysis,
    Test;

    LessonType() {
    }
}
