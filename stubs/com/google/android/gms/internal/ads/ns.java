// Stand-in for a gms-ads consumer interface (obfuscated).
package com.google.android.gms.internal.ads;

public interface ns {
    void accept(Object target);
}
