// Stand-in for Glide UrlLoader: URLs handed on to the GlideUrl loader.
package streams;

import loader.Loader;

public final class UrlStreamLoader implements Loader {
    public final Loader glideUrlLoader;

    public UrlStreamLoader(Loader glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }
}
