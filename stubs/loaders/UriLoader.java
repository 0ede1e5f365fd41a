// Stand-in for Glide UrlUriLoader: hands web URIs to the URL loader.
package loaders;

public final class UriLoader implements Loader {
    public final Loader urlLoader;
    public final int kind;

    public UriLoader(Loader urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }
}
