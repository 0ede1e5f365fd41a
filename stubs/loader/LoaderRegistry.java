// Stand-in for Glide MultiModelLoaderFactory.
package loader;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
