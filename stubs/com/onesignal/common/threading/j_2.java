// Stand-in for a OneSignal threading holder (obfuscated).
package com.onesignal.common.threading;

public class j_2 {
}
