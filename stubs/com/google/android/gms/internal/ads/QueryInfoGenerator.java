// Stand-in for GMA's QueryInfo generator; with no network here it reports a failure to the handler.
package com.google.android.gms.internal.ads;

import android.content.Context;

import messaging.MessageHandler;

public final class QueryInfoGenerator {
    public final Context a;
    public final Object b;

    public QueryInfoGenerator(Context context, Object request) {
        a = context;
        b = request;
    }

    public void generate(MessageHandler handler) {
        handler.onText("Query info generation is not available without a network connection.");
    }
}
