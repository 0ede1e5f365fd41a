// Stand-in for Firebase components Provider of the analytics connector.
package app.inject;

public interface InstanceProvider {
    Object get();
}
