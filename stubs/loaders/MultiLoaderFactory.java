// Stand-in for Glide MultiModelLoaderFactory.
package loaders;

public interface MultiLoaderFactory {
    Loader build(Class modelClass, Class dataClass);
}
