// Stand-in for a library listener marker that MultiProxy carries.
package listeners;

public interface Listener {
}
