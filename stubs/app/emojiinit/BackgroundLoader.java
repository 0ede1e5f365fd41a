// Stand-in for emoji2 EmojiCompatInitializer.BackgroundDefaultLoader: the context it loads from.
package app.emojiinit;

import android.content.Context;

public final class BackgroundLoader {
    public final Context context;

    public BackgroundLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
