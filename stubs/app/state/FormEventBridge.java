// Stand-in for the UMP SDK's form page bridge: records that the page was made visible.
package app.state;

public final class FormEventBridge {
    public boolean visible;
}
