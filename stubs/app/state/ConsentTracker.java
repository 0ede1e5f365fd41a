// Stand-in for the UMP SDK's request tracker (nothing is sent anywhere).
package app.state;

public final class ConsentTracker {
}
