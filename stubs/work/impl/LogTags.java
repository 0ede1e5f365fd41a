// Stand-in for androidx.work Logger.tagWithPrefix: "WM-" plus at most 20 characters of the tag.
package work.impl;

public final class LogTags {
    public static String forName(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }
}
