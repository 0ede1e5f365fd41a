// Stand-in for an OM-SDK ad session; a() finishes it.
package com.google.android.gms.internal.ads;

public final class OmidAdSession {
    public final String id;
    public boolean finished;

    public OmidAdSession(String id) {
        this.id = id;
    }

    public void a() {
        finished = true;
    }
}
