// Stand-in for emoji2 FontRequestMetadataLoader as a MetadataRepoLoader: loads on its executor.
package app.emojiloader;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback;
import app.emoji.FontProviderHelper;
import app.emoji.FontRequestLoader;

public class FontMetadataLoader extends FontRequestLoader implements MetadataLoader {
    public Executor executor;

    public FontMetadataLoader(Context context, FontProviderHelper helper) {
        super(context, helper);
    }

    @Override
    public void load(EmojiCompatMetadataRepoLoaderCallback callback) {
        Executor runOn;
        synchronized (lock) {
            this.callback = callback;
            runOn = executor;
        }
        // A null executor throws here; the library makes its own and rejects null callbacks.
        runOn.execute(new app.dispatch.TaskRunnable(this, 19));
    }
}
