// Stand-in for Firebase Analytics' logEvent call: records the event in m0_2.events.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

public final class v0_2 implements Runnable {
    public final m0_2 core;
    public final String origin;
    public final String name;
    public final Bundle params;

    public v0_2(m0_2 core, String origin, String name, Bundle params, boolean unused) {
        this.core = core;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        m0_2.events.add(new Pair<>(name, params));
    }
}
