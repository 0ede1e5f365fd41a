// Stand-in for Glide UrlLoader: URLs handed on to the GlideUrl loader.
package streams;

import com.bumptech.glide.load.model.ModelLoader;

public final class UrlStreamLoader implements ModelLoader {
    public final ModelLoader glideUrlLoader;

    public UrlStreamLoader(ModelLoader glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }
}
