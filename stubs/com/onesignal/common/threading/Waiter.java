// Stand-in for OneSignal's threading Waiter.
package com.onesignal.common.threading;

public class Waiter {
}
