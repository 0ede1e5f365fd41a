// Stand-in for emoji2 EmojiCompat.Config: its metadata loader.
package app.emoji;

import app.emojiloader.MetadataLoader;

public class EmojiConfig {
    public final MetadataLoader metadataLoader;

    public EmojiConfig(MetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
