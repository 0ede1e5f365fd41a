// Stand-in for Glide GlideUrl.
package loaders;

public final class WebUrl {
    public final String url;

    public WebUrl(String url) {
        this.url = url;
    }
}
