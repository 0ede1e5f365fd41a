// Stand-in for a GMA callback holder: u1 queues the event for its listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class CallbackHolder {
    public final List a = new ArrayList();

    public void u1(Object event) {
        a.add(event);
    }
}
