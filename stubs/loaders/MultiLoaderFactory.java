// Stand-in for Glide MultiModelLoaderFactory.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;

public interface MultiLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
