// Stand-in for emoji2 FontRequestEmojiCompatConfig.FontProviderHelper.
package app.emoji;

public class FontProviderHelper {
}
