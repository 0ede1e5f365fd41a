// Stand-in for Firebase Perf AppStartTrace: the transport manager it logs the start trace to.
package com.google.firebase.perf.metrics;

import app.transport.MetricSender;

public final class AppStartTrace {
    public final MetricSender x;

    public AppStartTrace(MetricSender x) {
        this.x = x;
    }
}
