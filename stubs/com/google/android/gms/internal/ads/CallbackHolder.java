// Stand-in for a GMA callback holder: queueEvent queues the event for its listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class CallbackHolder {
    public final List a = new ArrayList();

    public void queueEvent(Object event) {
        a.add(event);
    }
}
