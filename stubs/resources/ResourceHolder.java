// Stand-in for Glide Resource.
package resources;

public interface ResourceHolder {
    Object get();
}
