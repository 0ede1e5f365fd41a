// Stand-in for the UMP SDK's bridge call (kind 0: make the form page visible).
package app.state;

public final class BridgeTask implements Runnable {
    public final FormEventBridge bridge;
    public final int kind;

    public BridgeTask(FormEventBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        bridge.visible = true;
    }
}
