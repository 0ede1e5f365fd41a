// Stand-in for Glide UrlUriLoader: hands web URIs to the URL loader.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;

public final class UriLoader implements ModelLoader {
    public final ModelLoader urlLoader;
    public final int kind;

    public UriLoader(ModelLoader urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }
}
