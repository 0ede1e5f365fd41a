// Stand-in for GMA's ad click listener.
package adconfig;

public interface ClickListener {
    void onClick();
}
