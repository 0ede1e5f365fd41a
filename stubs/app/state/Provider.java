// Stand-in for the UMP SDK's dagger-style provider.
package app.state;

public interface Provider {
    Object create();
}
