package app.locale;

/** Spinner position of a language id: the spinner lists English, Español, Português, हिन्दी. */
public final class LanguageIndexHelper {
    public static int getIndex(int languageId) {
        return languageId >= 1 && languageId <= 4 ? languageId - 1 : 0;
    }
}
