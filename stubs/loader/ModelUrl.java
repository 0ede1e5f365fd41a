// Stand-in for Glide GlideUrl (as the URL stream loader names it).
package loader;

public final class ModelUrl {
    public final String url;

    public ModelUrl(String url) {
        this.url = url;
    }
}
