// Stand-in for Glide ModelLoader (as the URL stream loader names it).
package loader;

public interface Loader {
}
