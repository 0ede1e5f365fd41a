// Stand-in for emoji2 EmojiCompat.MetadataRepoLoader.
package app.emojiloader;

import androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback;

public interface MetadataLoader {
    void load(EmojiCompatMetadataRepoLoaderCallback callback);
}
