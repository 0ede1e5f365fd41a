// Stand-in for Glide ModelLoaderFactory.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;

public interface LoaderFactory {
    ModelLoader createModelLoader(MultiLoaderFactory factory);
}
