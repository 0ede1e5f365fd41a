// Stand-in for a Kotlin string-template helper: joins three strings.
package app.text;

public final class LocaleUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
