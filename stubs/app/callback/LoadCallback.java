// Stand-in for emoji2 EmojiCompat.MetadataRepoLoaderCallback.
package app.callback;

import app.support.EmojiMetadataRepo;

public abstract class LoadCallback {
    public abstract void onLoaded(EmojiMetadataRepo repo);

    public abstract void onFailed(Throwable error);
}
