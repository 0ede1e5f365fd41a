// Stand-in for emoji2 EmojiCompat.MetadataRepoLoaderCallback.
package androidx.emoji2.text;

import app.support.EmojiMetadataRepo;

public abstract class EmojiCompatMetadataRepoLoaderCallback {
    public abstract void onLoaded(EmojiMetadataRepo repo);

    public abstract void onFailed(Throwable error);
}
