// Stand-in for emoji2 EmojiCompat.MetadataRepoLoaderCallback as the background loader names it.
package app.callbacks;

public abstract class LoadCallback extends app.callback.LoadCallback {
}
