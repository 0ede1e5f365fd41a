// Stand-in for Firebase Perf SessionManager: no gauges are collected here.
package com.google.firebase.perf.session;

import android.content.Context;

import app.perf.SessionInfo;

public final class SessionManager {
    public static void initializeGauges(SessionManager manager, Context context, SessionInfo session) {
    }
}
