// Stand-in for emoji2 DefaultEmojiCompatConfig.create: no downloadable emoji font provider is installed, so null.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;

import app.emoji.EmojiConfig;

public class DefaultEmojiCompatConfig {
    public static EmojiConfig create(Context context) {
        boolean provider = !context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).isEmpty();
        if (provider) throw new UnsupportedOperationException("emoji font providers are not supported here");
        return null;
    }
}
