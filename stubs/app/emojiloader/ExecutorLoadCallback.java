// Stand-in for emoji2 BackgroundDefaultLoader's callback: passes the result on, then shuts its executor down.
package app.emojiloader;

import java.util.concurrent.ThreadPoolExecutor;

import app.support.EmojiMetadataRepo;

public final class ExecutorLoadCallback extends androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback {
    public final androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorLoadCallback(androidx.emoji2.text.EmojiCompatMetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void onLoaded(EmojiMetadataRepo repo) {
        try {
            delegate.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            delegate.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
