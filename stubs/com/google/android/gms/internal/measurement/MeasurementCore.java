// Stand-in for Firebase Analytics' measurement core: execute runs a queued call at once; logged events stay in the static list events (name, params).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementCore {
    public static final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    public void execute(Runnable call) {
        call.run();
    }
}
