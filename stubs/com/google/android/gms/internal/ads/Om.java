// Stand-in for a gms-ads marker interface (obfuscated).
package com.google.android.gms.internal.ads;

public interface Om {
}
