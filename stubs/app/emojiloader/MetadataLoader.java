// Stand-in for emoji2 EmojiCompat.MetadataRepoLoader.
package app.emojiloader;

import app.callback.LoadCallback;

public interface MetadataLoader {
    void load(LoadCallback callback);
}
