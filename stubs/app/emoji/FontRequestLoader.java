// Stand-in for emoji2 FontRequestMetadataLoader: no downloadable-font provider exists here, so a fetch fails.
package app.emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback;
import app.fonts.FontInfo;

public class FontRequestLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontProviderHelper helper;
    public EmojiCompatMetadataRepoLoaderCallback callback;

    public FontRequestLoader(Context context, FontProviderHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public FontInfo fetchFont() {
        throw new RuntimeException("provider not found");
    }

    public void cleanUp() {
        // Only drops the callback; the library also removes its observer and executor.
        synchronized (lock) {
            callback = null;
        }
    }
}
