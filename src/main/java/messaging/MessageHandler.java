/*
 * Receiver callbacks for text messages and for MultiProxy events.
 */
package messaging;

import app.bridge.MultiProxy;

public abstract class MessageHandler {
    public abstract void onText(String str);

    public abstract void onEvent(MultiProxy multiProxy);
}
