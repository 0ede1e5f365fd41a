// Stand-in for Glide ModelLoaderFactory (stream loaders).
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public interface LoaderFactory {
    ModelLoader getStreamLoader(LoaderRegistry registry);
}
