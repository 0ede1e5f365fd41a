// Stand-in for Glide ResourceCallback.
package requests;

public interface ResultCallback {
}
