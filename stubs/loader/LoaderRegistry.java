// Stand-in for Glide MultiModelLoaderFactory.
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public interface LoaderRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
