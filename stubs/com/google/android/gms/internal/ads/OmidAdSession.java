// Stand-in for an OM-SDK ad session; finish() ends it.
package com.google.android.gms.internal.ads;

public final class OmidAdSession {
    public final String id;
    public boolean finished;

    public OmidAdSession(String id) {
        this.id = id;
    }

    public void finish() {
        finished = true;
    }
}
