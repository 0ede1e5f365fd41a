package app.locale;

/**
 * Language ids 1..4 (English, Spanish, Portuguese, Hindi). The display name is the lessons.json
 * field prefix and the stored "Language" value, which LessonUtils.setLanguage reads back.
 */
public final class LocaleUtils {
    private static final String[] NAMES = {"English", "Español", "Português", "हिन्दी"};
    private static final String[] CODES = {"en", "es", "pt", "hi"};

    private static int index(int languageId) {
        return languageId >= 1 && languageId <= 4 ? languageId - 1 : 0;
    }

    public static String languageKey(int languageId) {
        return NAMES[index(languageId)];
    }

    public static String languageCode(int languageId) {
        return languageKey(languageId);
    }

    public static String getLocale(int languageId) {
        return languageKey(languageId);
    }

    /** The value of a lesson page's "Language" URL parameter: the ISO code, e.g. "es". */
    public static String languageName(int languageId) {
        return CODES[index(languageId)];
    }
}
