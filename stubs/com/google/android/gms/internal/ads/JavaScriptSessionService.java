// Stand-in for GMA's JavaScript session service holder; x is its session registry.
package com.google.android.gms.internal.ads;

public class JavaScriptSessionService {
    public Object x;

    public JavaScriptSessionService(Object registry) {
        x = registry;
    }
}
