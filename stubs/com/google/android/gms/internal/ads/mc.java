// Stand-in for a gms-ads internal class (obfuscated).
package com.google.android.gms.internal.ads;

public class mc {
}
