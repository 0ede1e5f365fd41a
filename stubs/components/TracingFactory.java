// Stand-in for Firebase ComponentMonitor's factory that traces the named component's creation.
package components;

public final class TracingFactory {
    public final String name;
    public final int kind;
    public final ComponentSpec component;

    public TracingFactory(String name, int kind, ComponentSpec component) {
        this.name = name;
        this.kind = kind;
        this.component = component;
    }
}
