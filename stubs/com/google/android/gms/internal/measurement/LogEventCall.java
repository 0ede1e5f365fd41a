// Stand-in for Firebase Analytics' logEvent call: records the event in MeasurementCore.events.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

public final class LogEventCall implements Runnable {
    public final MeasurementCore core;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventCall(MeasurementCore core, String origin, String name, Bundle params, boolean unused) {
        this.core = core;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        MeasurementCore.events.add(new Pair<>(name, params));
    }
}
