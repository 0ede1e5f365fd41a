// Stand-in for Glide ModelLoaderFactory (stream loaders).
package loader;

public interface LoaderFactory {
    Loader getStreamLoader(LoaderRegistry registry);
}
